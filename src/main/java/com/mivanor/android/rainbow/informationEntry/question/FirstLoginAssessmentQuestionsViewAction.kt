/*
 * Declares the closed set of actions for the first-login assessment question flow, each a data
 * class holding its inputs in read-only properties, so a Kotlin `when` over them can be exhaustive
 * without an else branch.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

sealed class FirstLoginAssessmentQuestionsViewAction {
    data class FetchQuestions(
        val questionNumber: Int,
        val questionnaireIndex: Int
    ) : FirstLoginAssessmentQuestionsViewAction()

    /**
     * Bundles the current position, the shown question list, the request body and the typed answer
     * in one action; the jump, strategy and next-question ids are nullable, so any consumer must
     * handle their absence.
     */
    data class NextPage(
        val questionNumber: Int,
        val questionnaireIndex: Int,
        val jumpType: String?,
        val strategyType: String?,
        val nextQuestionId: String?,
        val questions: List<QuestionContentAdapterEntity>,
        val requestBody: FirstLoginAssessmentQuestionsRequestBody,
        val fillInAnswer: String,
        val isChoiceQuestions: Boolean,
        val fillInAnswerQuestionId: String?

    ) : FirstLoginAssessmentQuestionsViewAction()

    /**
     * This and the next three actions have identical fields and differ only by subclass type, so a
     * receiver can tell them apart only by type.
     */
    data class UpdateRadioQuestions(
        val questions: List<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity
    ) : FirstLoginAssessmentQuestionsViewAction()

    data class UpdateMultipleChoiceQuestions(
        val questions: List<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity
    ) : FirstLoginAssessmentQuestionsViewAction()

    data class UpdateMultipleChoiceChildQuestions(
        val questions: List<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity
    ) : FirstLoginAssessmentQuestionsViewAction()

    data class UpdateMultipleChoiceMainQuestions(
        val questions: List<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity
    ) : FirstLoginAssessmentQuestionsViewAction()

    /**
     * Unlike the other update actions, this one also carries a free-text value alongside the
     * entity.
     */
    data class UpdateMultipleChoiceEditQuestions(
        val questions: List<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
        val value: String
    ) : FirstLoginAssessmentQuestionsViewAction()
}
