/*
 * Wires success, error and failed callbacks onto a ResultBuilder<Boolean> for the
 * mobile-registration check. Every callback gets the view model, and the success callback also
 * gets the state.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.ResultBuilder

internal class VerifyMobileIsRegisterHandler(
    private val model: LoginViewModel,
    private val state: LoginViewState
) : (ResultBuilder<Boolean>) -> Unit {

    /**
     * The state is the immutable snapshot taken at construction, so later input changes do not
     * reach the success callback.
     */
    override fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.setOnSuccess(VerifyMobileIsRegisterSuccessHandler(model, state))
        parseData.setOnError(VerifyMobileIsRegisterErrorHandler(model))
        parseData.setOnFailed(VerifyMobileIsRegisterFailedHandler(model))
    }
}
