/*
 * Builds the navigation action from the date-of-birth screen to the height screen. The companion
 * factory wraps the entity in a private NavDirections. Its actionId selects the action, and its
 * arguments bundle carries the entity under "information", the key the height screen's arguments
 * are read from. Callers see only the NavDirections interface.
 */
package com.mivanor.android.rainbow.informationEntry.dataOfBirth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

class ChooseDateOfBirthFragmentDirections private constructor() {
    private data class ActionChooseDateOfBirthFragmentToChooseHeightFragment(
        val information: InformationEntryEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_chooseDateOfBirthFragment_to_chooseHeightFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read of arguments. It stores the entity as
                // Parcelable first, then as Serializable, and otherwise throws.
                if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    result.putParcelable("information", this.information)
                } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
                    result.putSerializable("information", this.information as Serializable)
                } else {
                    throw UnsupportedOperationException(InformationEntryEntity::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The entity instance is wrapped as given. Because the wrapper is a data class, two
         * directions built from equal entities compare equal.
         */
        fun actionChooseDateOfBirthFragmentToChooseHeightFragment(information: InformationEntryEntity):
                NavDirections =
                ActionChooseDateOfBirthFragmentToChooseHeightFragment(information)
    }
}
