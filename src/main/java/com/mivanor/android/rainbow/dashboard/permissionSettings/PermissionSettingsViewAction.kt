/*
 * Carries user requests to permission settings, here a requested authorization toggle.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

sealed class PermissionSettingsViewAction {
    data class ToggleHuaWeiAuthorizedStatus(val status:Boolean) : PermissionSettingsViewAction()
}
