/*
 * Passes the result of the registered-mobile check to the view as an event tagged with the view
 * state's type.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 校验手机号是否已注册 Success回调
 */
class VerifyMobileIsRegisterSuccessHandler(
    private val viewModel: LoginViewModel,
    private val viewState: LoginViewState,
) : (Boolean?) -> Unit {
    override fun invoke(data: Boolean?) {
        viewModel.launchUi {
            // Null data is passed on as is, and unlike the error and failure handlers, loading is
            // not reset here.
            viewModel._viewEvents.setEvent(
                LoginViewEvent.VerifyMobileIsRegister(
                    type = viewState.type,
                    isRegister = data
                )
            )
        }
    }
}
