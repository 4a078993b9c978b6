/*
 * Defines the closed set of actions the first-login assessment question screen can dispatch, each
 * subclass carrying the data its handler needs; because the class is sealed, a `when` over these
 * actions can be checked for exhaustiveness.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity

sealed class FirstLoginAssessmentQuestionsV2ViewAction {
    data class GenerateQuestionList(val index: Int): FirstLoginAssessmentQuestionsV2ViewAction()
    /**
     * Bundles the whole question list with the typed answer, a choice-question flag, a nullable
     * question id for that answer, the entry entity and a question number.
     */
    data class NextPage(
        val questions: List<QuestionContentAdapterEntity>,
        val fillInAnswer: String,
        val isChoiceQuestions: Boolean,
        val fillInAnswerQuestionId: String?,
        val entity: InformationEntryEntity,
        val questionNumber :Int
    ): FirstLoginAssessmentQuestionsV2ViewAction()

    /**
     * Each update action passes the full list together with the one entry acted upon.
     */
    data class UpdateMultipleChoiceQuestions(val questions: List<QuestionContentAdapterEntity>, val entity: QuestionContentAdapterEntity): FirstLoginAssessmentQuestionsV2ViewAction()
    data class UpdateMultipleChoiceMainQuestions(val questions: List<QuestionContentAdapterEntity>,val entity: QuestionContentAdapterEntity):FirstLoginAssessmentQuestionsV2ViewAction()
    data class UpdateMultipleChoiceChildQuestions(val questions: List<QuestionContentAdapterEntity>,val entity: QuestionContentAdapterEntity):FirstLoginAssessmentQuestionsV2ViewAction()

    /**
     * Same list-plus-entry shape, plus a string value for that entry.
     */
    data class UpdateMultipleChoiceEditQuestions(val questions: List<QuestionContentAdapterEntity>,val entity: QuestionContentAdapterEntity,val value: String):FirstLoginAssessmentQuestionsV2ViewAction()
    data class UpdateRadioQuestions(val questions: List<QuestionContentAdapterEntity>,val entity: QuestionContentAdapterEntity):FirstLoginAssessmentQuestionsV2ViewAction()
}
