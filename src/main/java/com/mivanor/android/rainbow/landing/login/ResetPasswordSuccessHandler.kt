/*
 * Reports a successful password call, choosing the event by the state's type, and passes the
 * nullable Boolean result into that event as received.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

class ResetPasswordSuccessHandler(private val viewModel: LoginViewModel, private val state: LoginViewState) :
    (Boolean?) -> Unit {

    override fun invoke(data: Boolean?) {
        viewModel.launchUi {
            // type 2 is the reset flow; loading is only cleared after setting a password
            if (state.type == LoginViewModel.PASSWORD_RESET) {
                viewModel._viewEvents.setEvent(LoginViewEvent.ResetPasswordSuccess(data))
            } else {
                // Every type other than PASSWORD_RESET lands here, null data included.
                viewModel._viewEvents.setEvent(LoginViewEvent.SetPasswordSuccess(data))
                viewModel.setLoading(false)
            }
        }
    }
}
