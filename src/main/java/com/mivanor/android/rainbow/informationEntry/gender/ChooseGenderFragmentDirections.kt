/*
 * Navigation directions from the gender screen to the date-of-birth screen. The companion factory
 * wraps an InformationEntryEntity in a private NavDirections data class. That class reports the
 * action id and builds a new argument Bundle each time arguments is read.
 */
package com.mivanor.android.rainbow.informationEntry.gender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

class ChooseGenderFragmentDirections private constructor() {
  private data class ActionChooseGenderFragmentToChooseDateOfBirthFragment(
    val information: InformationEntryEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseGenderFragment_to_chooseDateOfBirthFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both branches use the key "information". Parcelable is checked before Serializable, so a
        // type implementing both is stored as Parcelable. A type implementing neither throws when
        // arguments is read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
          result.putParcelable("information", this.information)
        } else if (Serializable::class.java.isAssignableFrom(InformationEntryEntity::class.java)) {
          result.putSerializable("information", this.information as Serializable)
        } else {
          throw UnsupportedOperationException(InformationEntryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionChooseGenderFragmentToChooseDateOfBirthFragment(information: InformationEntryEntity):
        NavDirections = ActionChooseGenderFragmentToChooseDateOfBirthFragment(information)
  }
}
