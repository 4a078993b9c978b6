/*
 * Hands a Throwable from the registration check to VerifyMobileErrorAction, run through the view
 * model's launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class VerifyMobileErrorHandler(
    private val viewModel: BindMobileViewModel
) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable) {
        viewModel.launchUi(
            action = VerifyMobileErrorAction(
                viewModel = viewModel,
                error = error
            )
        )
    }

}
