/*
 * One-off UI signals for permission settings: toast text, a loading flag, and whether the dialog
 * shows.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

sealed class PermissionSettingsViewEvent {
    data class ShowToast(val message: String) : PermissionSettingsViewEvent()
    data class ShowLoading(val isLoading: Boolean) : PermissionSettingsViewEvent()
    data class ShowChangerDialog(val isShow: Boolean) : PermissionSettingsViewEvent()
}
