/*
 * Holds the three required arguments of the assessment question screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same string keys: "questionNumber",
 * "questionnaireIndex" and "requestBody". toBundle and toSavedStateHandle write these keys, and
 * fromBundle and fromSavedStateHandle read them back, throwing IllegalArgumentException if any key
 * is missing or the request body is null. The request body is stored as Parcelable if its class
 * implements Parcelable, otherwise as Serializable. If the class implements neither, every
 * conversion throws UnsupportedOperationException.
 */
package com.mivanor.android.rainbow.informationEntry.question

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import java.io.Serializable

data class FirstLoginAssessmentQuestionsFragmentArgs(
  val questionNumber: Int,
  val questionnaireIndex: Int,
  val requestBody: FirstLoginAssessmentQuestionsRequestBody
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("questionNumber", this.questionNumber)
    result.putInt("questionnaireIndex", this.questionnaireIndex)
    // The test is on the class, not on this instance, so the same branch is taken on every call.
    // If the type implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
      result.putParcelable("requestBody", this.requestBody)
    } else if (Serializable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
      result.putSerializable("requestBody", this.requestBody as Serializable)
    } else {
      throw UnsupportedOperationException(FirstLoginAssessmentQuestionsRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Puts the same keys and values as toBundle, so fromSavedStateHandle can read the handle back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionNumber", this.questionNumber)
    result.set("questionnaireIndex", this.questionnaireIndex)
    if (Parcelable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
      result.set("requestBody", this.requestBody)
    } else if (Serializable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
      result.set("requestBody", this.requestBody as Serializable)
    } else {
      throw UnsupportedOperationException(FirstLoginAssessmentQuestionsRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstLoginAssessmentQuestionsFragmentArgs {
      // Sets the loader so that unparcelling the request body can resolve the app's own classes
      // rather than only framework ones.
      bundle.classLoader = FirstLoginAssessmentQuestionsFragmentArgs::class.java.classLoader
      val __questionNumber : Int
      // getInt returns 0 for an absent key, so the containsKey check is the only way to tell a
      // missing argument from a real 0.
      if (bundle.containsKey("questionNumber")) {
        __questionNumber = bundle.getInt("questionNumber")
      } else {
        throw IllegalArgumentException("Required argument \"questionNumber\" is missing and does not have an android:defaultValue")
      }
      val __questionnaireIndex : Int
      if (bundle.containsKey("questionnaireIndex")) {
        __questionnaireIndex = bundle.getInt("questionnaireIndex")
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireIndex\" is missing and does not have an android:defaultValue")
      }
      val __requestBody : FirstLoginAssessmentQuestionsRequestBody?
      if (bundle.containsKey("requestBody")) {
        if (Parcelable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
          // The cast allows null so that a stored null reaches the check below instead of failing
          // here. A value of another type would raise ClassCastException.
          __requestBody = bundle.get("requestBody") as FirstLoginAssessmentQuestionsRequestBody?
        } else {
          throw UnsupportedOperationException(FirstLoginAssessmentQuestionsRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null, which the non-null property cannot take.
        if (__requestBody == null) {
          throw IllegalArgumentException("Argument \"requestBody\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestBody\" is missing and does not have an android:defaultValue")
      }
      return FirstLoginAssessmentQuestionsFragmentArgs(__questionNumber, __questionnaireIndex,
          __requestBody)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FirstLoginAssessmentQuestionsFragmentArgs {
      // The type is nullable because a SavedStateHandle can map an existing key to null. That case
      // gets its own error, separate from the missing-key case.
      val __questionNumber : Int?
      if (savedStateHandle.contains("questionNumber")) {
        __questionNumber = savedStateHandle["questionNumber"]
        if (__questionNumber == null) {
          throw IllegalArgumentException("Argument \"questionNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionNumber\" is missing and does not have an android:defaultValue")
      }
      val __questionnaireIndex : Int?
      if (savedStateHandle.contains("questionnaireIndex")) {
        __questionnaireIndex = savedStateHandle["questionnaireIndex"]
        if (__questionnaireIndex == null) {
          throw IllegalArgumentException("Argument \"questionnaireIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireIndex\" is missing and does not have an android:defaultValue")
      }
      val __requestBody : FirstLoginAssessmentQuestionsRequestBody?
      if (savedStateHandle.contains("requestBody")) {
        if (Parcelable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(FirstLoginAssessmentQuestionsRequestBody::class.java)) {
          // The stored value is typed only by the expected type. A value of another class would
          // fail when it is used, not here.
          __requestBody = savedStateHandle["requestBody"]
        } else {
          throw UnsupportedOperationException(FirstLoginAssessmentQuestionsRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requestBody == null) {
          throw IllegalArgumentException("Argument \"requestBody\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestBody\" is missing and does not have an android:defaultValue")
      }
      // Smart casts after the null checks let the nullable locals pass as non-null constructor
      // arguments.
      return FirstLoginAssessmentQuestionsFragmentArgs(__questionNumber, __questionnaireIndex,
          __requestBody)
    }
  }
}
