/*
 * Copies a fetched user profile into stored preferences, then tells the main view model's
 * observers to refresh the user display.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.login.UserInfoResponse
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.setEvent

internal suspend fun applyUserInfo(viewModel: MainViewModel, response: UserInfoResponse?) {
    // Only a realnameStatus of exactly 1 counts as verified; a null response stores false here and
    // empty strings below.
    PreferencesWrapper.get().setFaceVerifySuccess(response?.realnameStatus == 1)
    PreferencesWrapper.get().setUserMobileNumber(response?.mobile ?: "")
    PreferencesWrapper.get().setUserName(response?.username ?: "")
    viewModel._viewEvents.setEvent(MainViewEvent.RefreshUser(response))
}
