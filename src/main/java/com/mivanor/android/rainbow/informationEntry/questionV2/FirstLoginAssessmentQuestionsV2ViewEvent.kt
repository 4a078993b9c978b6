/*
 * Defines a closed set of view events, each carrying the data a screen needs to show a message,
 * toggle loading, navigate, advance a question or refresh a question list.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed class FirstLoginAssessmentQuestionsV2ViewEvent {
    data class ShowToast(val message: String) : FirstLoginAssessmentQuestionsV2ViewEvent()
    data class ShowLoading(val isLoading: Boolean) : FirstLoginAssessmentQuestionsV2ViewEvent()
    /**
     * A singleton with no payload, so every emission is the same instance.
     */
    object JumpToDashPage : FirstLoginAssessmentQuestionsV2ViewEvent()
    data class NextQuestion(val entity: InformationEntryEntity ,val questionNumber : Int) : FirstLoginAssessmentQuestionsV2ViewEvent()
    data class ReceiveCurrentQuestionsList (val questions: List<QuestionContentAdapterEntity>) : FirstLoginAssessmentQuestionsV2ViewEvent()
    /**
     * Carries the same list type as ReceiveCurrentQuestionsList; only the subclass tells the two
     * apart.
     */
    data class UpdateQuestionsSelectedState (val questions: List<QuestionContentAdapterEntity>) : FirstLoginAssessmentQuestionsV2ViewEvent()
}
