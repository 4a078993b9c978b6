/*
 * Holds the one required navigation argument of the weight-choosing screen, an
 * InformationEntryEntity under the key "information", and moves it in and out of a Bundle or a
 * SavedStateHandle. Writing stores the entity as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and otherwise throws UnsupportedOperationException. Reading accepts
 * either form. It throws IllegalArgumentException when the key is absent or holds null, so the
 * fragment never gets an args object without an entity. Each reader must use the same key string
 * that its writer uses.
 */
package com.mivanor.android.rainbow.informationEntry.weight

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

data class ChooseWeightFragmentArgs(
    val information: InformationEntryEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            result.putParcelable("information",
                    this.information)
        } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            // The cast only widens the static type for putSerializable, and the branch check above
            // guarantees it succeeds.
            result.putSerializable("information", this.information as Serializable)
        } else {
            throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
            // SavedStateHandle keeps the value itself, so this branch only confirms that the type
            // is one it can save.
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
        fun fromBundle(bundle: Bundle): ChooseWeightFragmentArgs {
            // Without the fragment's class loader, unparcelling could fail to find the
            // InformationEntryEntity class when get reads the value.
            bundle.classLoader = ChooseWeightFragmentArgs::class.java.classLoader
            val __information : InformationEntryEntity?
            if (bundle.containsKey("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    // The cast targets a nullable type, so a stored null reaches the explicit
                    // check below instead of failing inside the cast.
                    __information = bundle.get("information") as InformationEntryEntity?
                } else {
                    throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null gets a different message from a missing key,
                // though both are rejected.
                if (__information == null) {
                    throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
            }
            return ChooseWeightFragmentArgs(__information)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseWeightFragmentArgs {
            val __information : InformationEntryEntity?
            if (savedStateHandle.contains("information")) {
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    // This reads whichever form the writer stored, Parcelable or Serializable,
                    // under the same key.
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
            return ChooseWeightFragmentArgs(__information)
        }
    }
}
