/*
 * Events sent to the identity information screen: a possibly null user info result, a toast
 * message, a loading flag, or a save-success signal.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.login.UserInfoResponse

sealed class IdentityInformationEvent {
    data class UserInfo(val userInfo:UserInfoResponse?):IdentityInformationEvent()
    data class ShowToast(val message: String) : IdentityInformationEvent()
    data class ShowLoading(val isLoading: Boolean) : IdentityInformationEvent()
    object SaveSuccess:IdentityInformationEvent()
}
