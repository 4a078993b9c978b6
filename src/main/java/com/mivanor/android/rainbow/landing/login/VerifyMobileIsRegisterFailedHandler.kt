/*
 * Handles a failed registered-mobile check: the code is ignored, the message is shown as a toast
 * and loading is cleared.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 校验手机号是否已注册 Failed回调
 */
class VerifyMobileIsRegisterFailedHandler(private val viewModel: LoginViewModel) :
    (String?, String?) -> Unit {
    override fun invoke(code: String?, errorMsg: String?) {
        viewModel.launchUi {
            // A null message gives empty text.
            viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(errorMsg ?: ""))
            viewModel.setLoading(false)
        }
    }
}
