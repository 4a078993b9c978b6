/*
 * Sets the callbacks on a ResultBuilder for a registration response. Success goes to a handler
 * from the view model, and both error paths post a toast event from the UI scope.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.RegisterResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

class RegisterResultHandler(private val viewModel: LoginViewModel) : (ResultBuilder<RegisterResponse>) -> Unit {
    override fun invoke(parseData: ResultBuilder<RegisterResponse>) {
        parseData.also { result ->
            result.onSuccess = viewModel.registerSuccessHandler()
            result.onError = {
                viewModel.launchUi { viewModel._viewEvents.setEvent(
                    LoginViewEvent.ShowToast(it.message ?: "")
                )
                }
            }
            // Only the error text reaches the toast; a null text gives an empty message.
            result.onFailed = { code, err ->
                viewModel.launchUi { viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(err ?: "")) }
            }
        }
    }
}
