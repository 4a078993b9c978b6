/*
 * One-off events for the weight screen: show a toast, toggle the loading indicator, or open the
 * dashboard.
 */
package com.mivanor.android.rainbow.informationEntry.weight

sealed class ChooseWeightViewEvent {
    data class ShowToast(val message: String) : ChooseWeightViewEvent()
    data class ShowLoading(val isLoading: Boolean) : ChooseWeightViewEvent()
    object JumpDashboard : ChooseWeightViewEvent()
}
