/*
 * One action the weight screen can raise: adding a user profile from the collected information.
 */
package com.mivanor.android.rainbow.informationEntry.weight

import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity

sealed class ChooseWeightViewAction {
    data class AddUserProfile(val information: InformationEntryEntity) : ChooseWeightViewAction()
}
