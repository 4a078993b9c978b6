/*
 * Messages a phone binding or unbinding flow posts to its screen: loading toggles, error text, and
 * results of sending a code, binding, unbinding, the registration check and code verification.
 */
package com.mivanor.android.rainbow.dashboard.setup

sealed class BindMobileEvent {

    data class ShowLoading(val isShow: Boolean) : BindMobileEvent()

    data class Error(val error: String) : BindMobileEvent()

    data class SendSuccess(val data: Boolean?) : BindMobileEvent()

    data class BindSuccess(val data: Boolean) : BindMobileEvent()

    //解绑成功
    data class UnBindSuccess(val data: Boolean) : BindMobileEvent()

    data class VerifyMobileIsRegister(val data: Boolean?) : BindMobileEvent()

    data class VerifyCodeSuccess(val data: String?) : BindMobileEvent()
}
