/*
 * Builds the navigation request from the height step to the weight step. The companion factory
 * wraps the entity in a private NavDirections. Its actionId is the height-to-weight action, and
 * its arguments Bundle carries the entity under "information".
 */
package com.mivanor.android.rainbow.informationEntry.height

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to create the action.
 */
class ChooseHeightFragmentDirections private constructor() {
  private data class ActionChooseHeightFragmentToChooseWeightFragment(
    val information: InformationEntryEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseHeightFragment_to_chooseWeightFragment
    
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }
  
  companion object {
    fun actionChooseHeightFragmentToChooseWeightFragment(
      information: InformationEntryEntity
    ): NavDirections = ActionChooseHeightFragmentToChooseWeightFragment(information)
  }
}
