/*
 * Turns the result of an SMS code check into login view model actions. On success, the type fixed
 * at construction chooses between calling register() and passing the returned string to
 * verifyCodeCaptchaSuccess on the UI. Errors and failures both become toast events.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

/**
 * 校验短信验证码 结果回调
 */
class VerifyCodeCaptchaCallbacks(
    private val type: Int,
    private val viewModel: LoginViewModel
) : (ResultBuilder<String>) -> Unit {
    override fun invoke(builder: ResultBuilder<String>) {
        builder.run {
            setOnSuccess {
                // Any type other than these three does nothing on success.
                when (type) {
                    LoginViewModel.REGISTER_TYPE -> {
                        // Called directly rather than through launchUi, and without the result
                        // string.
                        viewModel.register()
                    }
                    LoginViewModel.PASSWORD_RESET -> {
                        viewModel.launchUi {
                            verifyCodeCaptchaSuccess(viewModel, type, it)
                        }
                    }
                    LoginViewModel.LOGIN_TYPE_PHONE -> {
                        viewModel.launchUi {
                            verifyCodeCaptchaSuccess(viewModel, type, it)
                        }
                    }

                }
            }
            setOnError {
                viewModel.launchUi {
                    // A null exception message gives an empty toast text.
                    viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(it.message ?: ""))
                }
            }
            // The code is ignored; only the message is shown.
            setOnFailed { code, errorMsg ->
                viewModel.launchUi {
                    viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(errorMsg ?: ""))
                }
            }
        }
    }
}
