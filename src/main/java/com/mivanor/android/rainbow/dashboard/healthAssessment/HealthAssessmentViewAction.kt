/*
 * Sealed set of actions for the health assessment view. One generates questions from a scheme type
 * and progress, two move between pages with the current question list, and the rest pair that list
 * with the one changed entity. Being sealed, it lets a `when` over it be exhaustive.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

sealed class HealthAssessmentViewAction {

    data class GenerateAssessmentQuestions(
        val progress: Int,
        val evaluateSchemeType: String
    ) : HealthAssessmentViewAction()

    /**
     * The list is mutable, so this data class's equals and hashCode follow the list's current
     * contents and change if it is edited later.
     */
    data class NextPage(
        val number: Int,
        val currentQuestionnaireTypeProgress: Float,
        val questionnaireTypeProgress: Int,
        val evaluateSchemeType: String,
        val questions: MutableList<QuestionContentAdapterEntity>,
    ) : HealthAssessmentViewAction()

    /**
     * Same fields as NextPage but a distinct type, so a `when` tells the two page moves apart.
     */
    data class Last(
        val number: Int,
        val currentQuestionnaireTypeProgress: Float,
        val questionnaireTypeProgress: Int,
        val evaluateSchemeType: String,
        val questions: MutableList<QuestionContentAdapterEntity>,
    ) : HealthAssessmentViewAction()

    data class UpdateRadioQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
    ) : HealthAssessmentViewAction()

    data class UpdateHorizontalScaleQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
    ) : HealthAssessmentViewAction()

    data class UpdateMultipleChoiceChildQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
    ) : HealthAssessmentViewAction()

    /**
     * The only update that also carries a text value.
     */
    data class UpdateMultipleChoiceEditQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
        val value: String,
    ) : HealthAssessmentViewAction()

    data class UpdateMultipleChoiceQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
    ) : HealthAssessmentViewAction()

    data class UpdateMultipleChoiceMainQuestions(
        val questions: MutableList<QuestionContentAdapterEntity>,
        val entity: QuestionContentAdapterEntity,
    ) : HealthAssessmentViewAction()
}
