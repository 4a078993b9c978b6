/*
 * Results sent to a change-password screen: loading on or off, a toast message, or success.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

sealed class ChangePasswordViewEvent {
    data class ShowLoading(val isLoading: Boolean) : ChangePasswordViewEvent()
    data class ShowToast(val message: String) : ChangePasswordViewEvent()
    object ChangePasswordSuccess : ChangePasswordViewEvent()

}
