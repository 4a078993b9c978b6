/*
 * Builds the two navigation actions that leave the weight-choosing screen. One goes to the
 * dashboard activity and carries no arguments. The other goes to the assessment questions screen
 * and carries the entity plus a question number. Callers reach them only through the companion
 * factories, because the constructor and the argument-carrying class are private.
 */
package com.mivanor.android.rainbow.informationEntry.weight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

class ChooseWeightFragmentDirections private constructor() {
    private data class ActionChooseWeightFragmentToFirstLoginAssessmentQuestionsV2Fragment(
        val information: InformationEntryEntity,
        val questionNumber: Int = 0
    ) : NavDirections {
        /**
         * This id must match the action declared in the navigation graph, or navigating with this
         * direction fails.
         */
        override val actionId: Int = R.id.action_chooseWeightFragment_to_firstLoginAssessmentQuestionsV2Fragment

        /**
         * A fresh Bundle is built on every read, with the same Parcelable-first rule as the
         * fragment's argument class. questionNumber is always written and is 0 when the caller
         * leaves it out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                result.putParcelable("information", this.information)
            } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                result.putSerializable("information", this.information as Serializable)
            } else {
                throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("questionNumber", this.questionNumber)
            return result
        }
    }

    companion object {
        fun actionChooseWeightFragmentToDashboardActivity(): NavDirections =
                androidx.navigation.ActionOnlyNavDirections(R.id.action_chooseWeightFragment_to_dashboardActivity)

        fun actionChooseWeightFragmentToFirstLoginAssessmentQuestionsV2Fragment(
            information: InformationEntryEntity,
            questionNumber: Int = 0
        ): NavDirections = ActionChooseWeightFragmentToFirstLoginAssessmentQuestionsV2Fragment(information, questionNumber)
    }
}
