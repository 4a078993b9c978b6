/*
 * Holds questionnaire data in one process-wide instance reached through get(): question maps keyed
 * by questionnaire progress or by first-login question entities, an ordered list of questionnaire
 * types, and string indicator marks. Callers store the type list and maps first and then query by
 * position. Each first-login lookup turns questionnaireIndex into a type through the type list,
 * filters the map to that type and sorts by questionIndex. An index outside its range throws.
 */
package com.mivanor.android.rainbow.utils.helper

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionnaireProgress
import com.mivanor.android.rainbow.dataSource.informationEntry.question.FirstLoginAssessmentQuestionsEntity

class AssessmentQuestionsHelper {
    var questionsKv = hashMapOf<QuestionnaireProgress, List<QuestionContentAdapterEntity>>()
        private set
    /**
     * Setting an existing key overwrites its value, and getIndicatorMarkKv returns null for an
     * unknown key.
     */
    private val indicatorMarkKv = hashMapOf<String, String>()

    var firstLoginAssessmentQuestionsKv =
        hashMapOf<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>()
        private set
    /**
     * The caller's list instance is kept as is, so later changes made by either side are shared.
     */
    private var questionnaireTypeList: MutableList<String> = mutableListOf()

    companion object {
        // Created on the first get() call; Kotlin's default lazy makes that creation synchronized.
        private val INSTANCE by lazy {
            AssessmentQuestionsHelper()
        }

        fun get() = INSTANCE
    }

    fun saveQuestionnaireTypeList(list: MutableList<String>) {
        questionnaireTypeList = list
    }

    fun putQuestionnaireType(type: String) {
        questionnaireTypeList.add(type)
    }

    fun getQuestionnaireTypeListSize(): Int {
        return questionnaireTypeList.size
    }

    fun getQuestionnaireType(index: Int) = questionnaireTypeList[index]

    /**
     * Replaces the stored reference, so the caller's map becomes the one that later queries and
     * resetQuestionsKv act on.
     */
    fun saveQuestionsKv(kv: HashMap<QuestionnaireProgress, List<QuestionContentAdapterEntity>>) {
        questionsKv = kv
    }

    fun saveFirstLoginAssessmentQuestionsKv(kv: HashMap<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>) {
        firstLoginAssessmentQuestionsKv = kv
    }

    /**
     * Merges into the current map, and entries whose keys are equal replace the existing ones.
     */
    fun putAllFirstLoginAssessmentQuestionsKv(kv: HashMap<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>) {
        firstLoginAssessmentQuestionsKv.putAll(kv)
    }

    fun putIndicatorMarkKv(key: String, value: String) {
        indicatorMarkKv[key] = value
    }

    fun getIndicatorMarkKv(key: String) = indicatorMarkKv[key]

    /**
     * Pairs come back in HashMap iteration order, unsorted, and the list is empty when no key has
     * this type.
     */
    suspend fun getEvaluateSchemeTypeKv(type: String): List<Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>>> =
        questionsKv.filter { it.key.questionnaireType == type }.toList()

    /**
     * Sorted ascending by progress before indexing: for progress values 3, 1, 2, index 0 yields
     * the progress-1 entry.
     */
    suspend fun getEvaluateSchemeTypeByIndexKv(
        type: String,
        index: Int
    ): Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>> =
        questionsKv.filter { it.key.questionnaireType == type }.toList()
            .sortedBy { it.first.currentQuestionnaireTypeProgress }[index]


    /**
     * questionNumber is a position in the sorted list, not a questionIndex value: for
     * questionIndex 2, 5, 9, questionNumber 1 yields the entry with index 5.
     */
    fun getFirstLoginAssessmentQuestionsByIndexKv(
        questionnaireIndex: Int,
        questionNumber: Int
    ): Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>> =
        questionnaireTypeList[questionnaireIndex].let { type ->
            firstLoginAssessmentQuestionsKv
                .filter { it.key.questionnaireType == type }
                .toList()
                .sortedBy { it.first.questionIndex }[questionNumber]
        }

    fun getFirstLoginAssessmentQuestionsKv(questionnaireIndex: Int): List<Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>> =
        questionnaireTypeList[questionnaireIndex].let { type ->
            firstLoginAssessmentQuestionsKv
                .filter { it.key.questionnaireType == type }
                .toList()
                .sortedBy { it.first.questionIndex }
        }

    fun getFirstLoginAssessmentQuestionsByIndexAndQuestionIdKv(
        questionnaireIndex: Int,
        nextQuestionId: String
    ): List<Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>> =
        questionnaireTypeList[questionnaireIndex].let { type ->
            firstLoginAssessmentQuestionsKv
                .filter {
                    // Both the type and questionnaireId must match, so more than one entry can be
                    // returned only when several keys share that id.
                    it.key.questionnaireType == type &&
                            it.key.questionnaireId == nextQuestionId
                }
                .toList()
                .sortedBy { it.first.questionIndex }
        }

    /**
     * Only questionsKv is cleared, and it is cleared in place, so a map passed to saveQuestionsKv
     * is emptied as well.
     */
    fun resetQuestionsKv() {
        questionsKv.clear()
    }

}
