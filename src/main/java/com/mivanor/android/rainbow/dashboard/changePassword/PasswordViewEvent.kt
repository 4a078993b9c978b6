/*
 * One-off results pushed to the view: the two code-request outcomes, whose success flag may be
 * null, toast text, and loading on or off.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

sealed class PasswordViewEvent {
    data class GetCodeSuccess(val isSuccess: Boolean?) : PasswordViewEvent()
    data class VerifyCodeSuccess(val isSuccess: Boolean?) : PasswordViewEvent()
    data class ShowToast(val msg: String) : PasswordViewEvent()
    data class ShowLoading(val isLoading: Boolean) : PasswordViewEvent()
}
