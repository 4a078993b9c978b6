/*
 * The default is read from PreferencesWrapper again each time a state is built without an explicit
 * status.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

import com.mivanor.android.common.utils.mmkv.PreferencesWrapper

data class PermissionSettingsViewState(
    val isHuaWeiAuthorizedStatus:Boolean = PreferencesWrapper.get().getHuaWeiAuthorizationStatus()
)
