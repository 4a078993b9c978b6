/*
 * Handles an exception from the registered-mobile check by showing its message as a toast on the
 * UI.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 校验手机号是否已注册 Error回调
 */
class VerifyMobileIsRegisterErrorHandler(private val viewModel: LoginViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.launchUi {
            viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(error.message ?: ""))
            // Loading is cleared after the toast is posted; a null message gives empty text.
            viewModel.setLoading(false)
        }
    }
}
