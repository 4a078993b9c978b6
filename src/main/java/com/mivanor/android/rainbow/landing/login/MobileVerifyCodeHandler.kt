/*
 * Routes the result of a verification-code request to the login view model as one-shot view
 * events. On success it emits a code-sent event chosen by the screen type; an error or a failure
 * emits a toast instead. Every event is set inside viewModel.launchUi.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

internal class MobileVerifyCodeHandler(
    private val viewModel: LoginViewModel,
    private val type: Int
) : (ResultBuilder<Boolean>) -> Unit {

    override fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.setOnSuccess {
            viewModel.launchUi {
                // Any type other than the register and phone-login constants falls through to
                // GetForgotCodeSuccess.
                viewModel._viewEvents.setEvent(when (type) {
                    LoginViewModel.REGISTER_TYPE -> LoginViewEvent.GetRegisterCodeSuccess(it)
                    LoginViewModel.LOGIN_TYPE_PHONE -> LoginViewEvent.GetLoginCodeSuccess(it)
                    else -> LoginViewEvent.GetForgotCodeSuccess(it)
                })
            }
        }
        parseData.setOnError {
            viewModel.launchUi {
                viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(message = it.message ?: ""))
            }
        }
        parseData.setOnFailed { _, errorMsg ->
            viewModel.launchUi {
                viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(message = errorMsg ?: ""))
            }
        }
    }
}
