/*
 * Carries the two navigation arguments of the question screen, a required InformationEntryEntity
 * and a question index that defaults to 0, and converts them to and from a Bundle or a
 * SavedStateHandle. Both writers and both readers use the same keys, "information" and
 * "questionNumber", so toBundle output is read back by fromBundle and toSavedStateHandle output by
 * fromSavedStateHandle. Both readers throw IllegalArgumentException when the entity is absent or
 * null.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

data class FirstLoginAssessmentQuestionsV2FragmentArgs(
    val information: InformationEntryEntity,
    val questionNumber: Int = 0
) : NavArgs {
    /**
     * Picks the put method from the entity type at run time; Parcelable is tested first, so a type
     * that is both goes in as a Parcelable, and a type that is neither throws before anything is
     * returned. Example: Args(entity, 3) yields a Bundle holding the entity under "information"
     * and 3 under "questionNumber".
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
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

    /**
     * Mirrors toBundle but fills a fresh SavedStateHandle, which fromSavedStateHandle reads back
     * with the same keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            result.set("information", this.information)
        } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            result.set("information", this.information as Serializable)
        } else {
            throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("questionNumber", this.questionNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstLoginAssessmentQuestionsV2FragmentArgs {
            // Sets the class loader before any read so the stored entity can be unparcelled with
            // classes this app knows; without it, reading a Parcelable entity could fail to find
            // its class.
            bundle.classLoader = FirstLoginAssessmentQuestionsV2FragmentArgs::class.java.classLoader
            val __information : InformationEntryEntity?
            if (bundle.containsKey("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // rather than with the argument errors below.
                    __information = bundle.get("information") as InformationEntryEntity?
                } else {
                    throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__information == null) {
                    throw IllegalArgumentException("Argument \"information\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"information\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val __questionNumber : Int
            // The index is optional: a bundle without the key gives 0, so a bundle holding only
            // the entity yields question 0.
            if (bundle.containsKey("questionNumber")) {
                __questionNumber = bundle.getInt("questionNumber")
            } else {
                __questionNumber = 0
            }
            return FirstLoginAssessmentQuestionsV2FragmentArgs(__information, __questionNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FirstLoginAssessmentQuestionsV2FragmentArgs {
            val __information : InformationEntryEntity?
            if (savedStateHandle.contains("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    __information = savedStateHandle.get<InformationEntryEntity?>("information")
                } else {
                    throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__information == null) {
                    throw IllegalArgumentException("Argument \"information\" is marked as non-null but " +
                            "was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"information\" is missing and does not " +
                        "have an android:defaultValue")
            }
            // Unlike fromBundle, this reader can see a stored null for the index, which it
            // rejects; a missing key still falls back to 0.
            val __questionNumber : Int?
            if (savedStateHandle.contains("questionNumber")) {
                __questionNumber = savedStateHandle["questionNumber"]
                if (__questionNumber == null) {
                    throw IllegalArgumentException("Argument \"questionNumber\" of type integer does " +
                            "not support null values")
                }
            } else {
                __questionNumber = 0
            }
            return FirstLoginAssessmentQuestionsV2FragmentArgs(__information, __questionNumber)
        }
    }
}
