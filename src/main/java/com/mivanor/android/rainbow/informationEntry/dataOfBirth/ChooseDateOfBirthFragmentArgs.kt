/*
 * Converts the single required InformationEntryEntity argument of the date-of-birth screen between
 * a typed value and either a Bundle or a SavedStateHandle. The two writers, toBundle and
 * toSavedStateHandle, store it under the key "information", and the companion readers, fromBundle
 * and fromSavedStateHandle, read that same key back. Writing stores the entity as Parcelable if
 * its class implements Parcelable, otherwise as Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so a built instance always has a non-null entity.
 */
package com.mivanor.android.rainbow.informationEntry.dataOfBirth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

data class ChooseDateOfBirthFragmentArgs(
    val information: InformationEntryEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. If the class implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            result.putParcelable("information", this.information)
        } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            // This cast is reached only when the class implements Serializable, so it cannot fail
            // at this point.
            result.putSerializable("information", this.information as Serializable)
        } else {
            throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseDateOfBirthFragmentArgs {
            // Setting the class loader before get lets the bundle unmarshal the entity class if it
            // was stored as a Parcelable.
            bundle.setClassLoader(ChooseDateOfBirthFragmentArgs::class.java.classLoader)
            val __information : InformationEntryEntity?
            if (bundle.containsKey("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    // The cast throws ClassCastException if a value of some other type was put
                    // under this key.
                    __information = bundle.get("information") as InformationEntryEntity?
                } else {
                    throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // each case gets its own message.
                if (__information == null) {
                    throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
            }
            return ChooseDateOfBirthFragmentArgs(__information)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChooseDateOfBirthFragmentArgs {
            val __information : InformationEntryEntity?
            if (savedStateHandle.contains("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    __information =
                            savedStateHandle.get<InformationEntryEntity?>("information")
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
            return ChooseDateOfBirthFragmentArgs(__information)
        }
    }
}
