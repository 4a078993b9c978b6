/*
 * Turns a reset failure into a toast and clears loading on the UI scope.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

class ResetPasswordFailureHandler(private val viewModel: LoginViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.launchUi {
            // A throwable with no message shows an empty toast.
            viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(error.message ?: ""))
            viewModel.setLoading(false)
        }
    }
}
