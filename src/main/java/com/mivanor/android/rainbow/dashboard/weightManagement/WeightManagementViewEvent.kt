/*
 * Sealed set of one-off screen events: toggling a loading indicator, or showing a toast message.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

sealed class WeightManagementViewEvent {
    data class ShowLoading(val isLoading: Boolean) : WeightManagementViewEvent()

    data class ShowToast(val message: String) : WeightManagementViewEvent()
}
