/*
 * A sealed set of view messages for user info, loading state, toasts and version checks, so a when
 * over them can be exhaustive.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.login.UserInfoResponse

sealed class SetupViewEvent {
    data class UserInfo(val userInfo: UserInfoResponse) : SetupViewEvent()
    data class ShowLoading(val isLoading: Boolean) : SetupViewEvent()
    data class ShowToast(val message: String) : SetupViewEvent()
    /**
     * A singleton object, since this outcome carries no data.
     */
    object AlreadyLatestVersion : SetupViewEvent()
    data class HaveLatestVersion(val versionNumber: String) : SetupViewEvent()
}
