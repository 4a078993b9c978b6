/*
 * Events for the question flow, each one a data class that carries only the values it needs.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed class FirstLoginAssessmentQuestionsViewEvent {
    /**
     * Carries the next position, whether to go to the dash page instead, and the request body to
     * pass along.
     */
    data class JumpNextPage(
        val questionNumber:Int,
        val questionnaireIndex:Int,
        val isGoToDashPage: Boolean,
        val requestBody : FirstLoginAssessmentQuestionsRequestBody,
    ): FirstLoginAssessmentQuestionsViewEvent()

    data class ReceiveCurrentQuestionsList(val questions: List<QuestionContentAdapterEntity>): FirstLoginAssessmentQuestionsViewEvent()
    data class ShowToast(val message: String): FirstLoginAssessmentQuestionsViewEvent()
    /**
     * One event type both shows and hides loading, depending on isLoading.
     */
    data class ShowLoading(val isLoading: Boolean): FirstLoginAssessmentQuestionsViewEvent()
    data class UpdateQuestionsSelectedState(val questions: List<QuestionContentAdapterEntity>): FirstLoginAssessmentQuestionsViewEvent()

}
