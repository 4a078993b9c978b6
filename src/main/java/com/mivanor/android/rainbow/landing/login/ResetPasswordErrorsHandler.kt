/*
 * Shows the first reset error as a password error and ends loading.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.Error
import com.mivanor.android.common.utils.setEvent

class ResetPasswordErrorsHandler(private val viewModel: LoginViewModel) : (List<Error>?) -> Unit {

    override fun invoke(list: List<Error>?) {
        viewModel.launchUi {
            // A null or empty list sends a null error; otherwise only the first entry's
            // errorContent is sent.
            viewModel._viewEvents.setEvent(LoginViewEvent.SetPasswordError((list ?: emptyList()).getOrNull(0)?.errorContent))
            viewModel.setLoading(false)
        }
    }
}
