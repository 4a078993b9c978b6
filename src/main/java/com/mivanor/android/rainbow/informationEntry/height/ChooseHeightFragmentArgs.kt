/*
 * Wraps the single required argument of the height screen, an InformationEntryEntity, and converts
 * it to and from a Bundle or SavedStateHandle under the key "information". Writing checks at
 * runtime whether the entity class is Parcelable, then Serializable, and stores it the matching
 * way; any other class raises UnsupportedOperationException. Reading requires the key to be
 * present and its value non-null, otherwise it throws IllegalArgumentException, so every instance
 * holds a non-null entity. ChooseHeightFragment obtains it through navArgs.
 */
package com.mivanor.android.rainbow.informationEntry.height

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

data class ChooseHeightFragmentArgs(
  val information: InformationEntryEntity
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an entity implementing both interfaces is written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
      result.putParcelable("information", this.information)
    } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
      result.putSerializable("information", this.information as Serializable)
    } else {
      throw UnsupportedOperationException(
          InformationEntryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }
  
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
      // SavedStateHandle.set takes the object directly in both branches; the checks only decide
      // whether the call is allowed at all.
      result.set("information", this.information)
    } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
      result.set("information", this.information as Serializable)
    } else {
      throw UnsupportedOperationException(
          InformationEntryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseHeightFragmentArgs {
      // Pointing the Bundle at this class's loader lets it unmarshal the app's own entity type
      // when get is called below.
      bundle.classLoader = ChooseHeightFragmentArgs::class.java.classLoader
      val __information : InformationEntryEntity?
      if (bundle.containsKey("information")) {
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
          // get returns whichever form was stored, so one cast covers both the Parcelable and
          // Serializable paths; a value of another type fails here with ClassCastException.
          __information = bundle.get("information") as InformationEntryEntity?
        } else {
          throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, with its own
        // message.
        if (__information == null) {
          throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
      }
      return ChooseHeightFragmentArgs(__information)
    }
    
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseHeightFragmentArgs {
      val __information : InformationEntryEntity?
      if (savedStateHandle.contains("information")) {
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
          // No class loader is set on this path, unlike fromBundle, because the handle returns the
          // stored object itself.
          __information = savedStateHandle.get<InformationEntryEntity?>("information")
        } else {
          throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__information == null) {
          throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
      }
      return ChooseHeightFragmentArgs(__information)
    }
  }
}
