/*
 * Builds the navigation actions that leave the assessment question screen. One action reopens the
 * same screen with a new question number, questionnaire index and request body. The other goes to
 * the dashboard activity without arguments. The self action writes the same keys that
 * FirstLoginAssessmentQuestionsFragmentArgs.fromBundle reads, so the keys must stay in sync across
 * both files.
 */
package com.mivanor.android.rainbow.informationEntry.question

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import com.mivanor.android.rainbow.R
import java.io.Serializable

/**
 * The private constructor allows no instances; callers use only the companion factories.
 */
class FirstLoginAssessmentQuestionsFragmentDirections private constructor() {
  private data class ActionFirstLoginAssessmentQuestionsFragmentSelf(
    val questionNumber: Int,
    val questionnaireIndex: Int,
    val requestBody: FirstLoginAssessmentQuestionsRequestBody
  ) : NavDirections {
    override val actionId: Int = R.id.action_firstLoginAssessmentQuestionsFragment_self

    /**
     * Builds a new Bundle each time it is read. An unsupported request-body type throws here, at
     * navigation time, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("questionNumber", this.questionNumber)
        result.putInt("questionnaireIndex", this.questionnaireIndex)
        if (Parcelable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
          result.putParcelable("requestBody", this.requestBody)
        } else if (Serializable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
          result.putSerializable("requestBody", this.requestBody as Serializable)
        } else {
          throw UnsupportedOperationException(FirstLoginAssessmentQuestionsRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFirstLoginAssessmentQuestionsFragmentSelf(
      questionNumber: Int,
      questionnaireIndex: Int,
      requestBody: FirstLoginAssessmentQuestionsRequestBody
    ): NavDirections = ActionFirstLoginAssessmentQuestionsFragmentSelf(questionNumber,
        questionnaireIndex, requestBody)

    /**
     * Carries no arguments, so the destination receives none from this action.
     */
    fun actionFirstLoginAssessmentQuestionsFragmentToDashboardActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstLoginAssessmentQuestionsFragment_to_dashboardActivity)
  }
}
