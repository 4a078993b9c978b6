/*
 * Builds the navigation actions out of the question screen: a self action that carries an entity
 * and a question index, and an action to the dashboard activity that carries no arguments.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class FirstLoginAssessmentQuestionsV2FragmentDirections private constructor() {
    private data class ActionFirstLoginAssessmentQuestionsV2FragmentSelf(
        val information: InformationEntryEntity,
        val questionNumber: Int = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_firstLoginAssessmentQuestionsV2Fragment_self

        /**
         * Built anew on each read, with the same keys and type checks as
         * FirstLoginAssessmentQuestionsV2FragmentArgs.toBundle, so that class's fromBundle can
         * rebuild the arguments at the destination; an entity type that is neither Parcelable nor
         * Serializable throws here.
         */
        override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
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
        /**
         * Leaving out questionNumber sends 0, the same default the Args readers use for a missing
         * index.
         */
        fun actionFirstLoginAssessmentQuestionsV2FragmentSelf(
            information: InformationEntryEntity,
            questionNumber: Int = 0
        ): NavDirections =
                ActionFirstLoginAssessmentQuestionsV2FragmentSelf(information, questionNumber)
        
        fun actionFirstLoginAssessmentQuestionsV2FragmentToDashboardActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_firstLoginAssessmentQuestionsV2Fragment_to_dashboardActivity)
    }
}
