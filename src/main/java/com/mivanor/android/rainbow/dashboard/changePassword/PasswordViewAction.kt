/*
 * Requests the view can send: get a code for a mobile, or verify one.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

sealed class PasswordViewAction {
    data class GetCode(val mobile: String) : PasswordViewAction()
    data class VerifyCode(val mobile: String, val code: String) : PasswordViewAction()
}
