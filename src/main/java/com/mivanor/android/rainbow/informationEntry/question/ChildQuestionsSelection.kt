/*
 * Rebuilds the question list after a child option is picked under a host option, marking only the
 * picked child as chosen. Each matching child row is copied both into the returned list and onto
 * the shared childQuestions list. That list is then stored in the view model's childQuestionMap
 * under the host option id.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

class ChildQuestionsSelection(
    private val questions: List<QuestionContentAdapterEntity>,
    private val entity: QuestionContentAdapterEntity,
    private val model: FirstLoginAssessmentQuestionsViewModel,
    private val childQuestions: MutableList<QuestionContentAdapterEntity>
) {
    operator fun invoke(): List<QuestionContentAdapterEntity> {
        val newList = mutableListOf<QuestionContentAdapterEntity>()
        var hostOptionId: String? = null
        questions.forEach { question ->
            if (question.questionId == entity.questionId) {
                if (question.questionOptionsId == entity.questionOptionsId) {
                    hostOptionId = entity.questionOptionsId
                    // Rows of the picked host option that are not child options pass through
                    // unchanged; child rows get isChosen true only where their option name equals
                    // the picked one.
                    if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                        newList.add(
                            question.copy(
                                isChosen = question.questionOptionsName == entity.questionOptionsName
                            )
                        )
                        childQuestions.add(
                            question.copy(
                                isChosen = question.questionOptionsName == entity.questionOptionsName
                            )
                        )
                    } else newList.add(question)
                } else newList.add(question)
            } else newList.add(question)
        }
        // The !! throws when no row shares both the question id and the option id with entity;
        // childQuestions is appended to, not cleared, so entries from earlier calls remain.
        model.childQuestionMap[hostOptionId!!] = childQuestions
        return newList
    }
}
