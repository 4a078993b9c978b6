/*
 * Defines the events a health assessment screen reacts to. These cover drawing questions as a
 * multiple list, a single question or a progress-paired list, and refreshing selection state. They
 * also cover showing a string-resource toast, closing, and moving to the next assessment page or
 * to plan generation with a prepared request body. Because the class is sealed, a when over it can
 * cover every subclass without an else branch.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import androidx.annotation.StringRes
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionnaireProgress

sealed class HealthAssessmentViewEvent {
    data class GenerateMultipleQuestion(
        @EvaluateSchemeType val evaluateSchemeType: String,
        val questions: List<QuestionContentAdapterEntity>
    ) : HealthAssessmentViewEvent()

    data class GenerateSingleQuestion(
        val question: Question,
    ) : HealthAssessmentViewEvent()

    object Finish : HealthAssessmentViewEvent()

    data class ShowToast(
        @StringRes val resId: Int,
    ) : HealthAssessmentViewEvent()

    /**
     * nextEvaluateSchemeType is limited by lint to the four EvaluateSchemeType codes.
     */
    data class JumpHealthAssessmentPage(


        val nextProgress: Int,
        @EvaluateSchemeType val nextEvaluateSchemeType: String,


        ) : HealthAssessmentViewEvent()

    /**
     * 跳转到生成健康方案
     */
    data class JumpPrepareGenerateHealthPlanPage(
        val requestBody: CreateUserPlanRequestBody,
    ) : HealthAssessmentViewEvent()

    /**
     * The pair keeps the progress value and the adapter rows built for it together in one event.
     */
    data class GenerateQuestion(
        val status: Int,
        val question: Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>>
    ) : HealthAssessmentViewEvent()

    /**
     * Carries the full row list to redraw selection state, not only the rows that changed.
     */
    data class UpdateQuestionsSelectedState(val questions: List<QuestionContentAdapterEntity>) : HealthAssessmentViewEvent()

}
