/*
 * Routes a verify-code Throwable to VerifyCodeErrorEmit, launched through model.launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class VerifyCodeErrorHandler(private val model: BindMobileViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.launchUi { VerifyCodeErrorEmit(model, error).invoke() }
    }
}
