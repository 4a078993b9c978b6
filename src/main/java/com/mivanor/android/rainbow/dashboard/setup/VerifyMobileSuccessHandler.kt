/*
 * Hands a successful registration result to VerifyMobileSuccessAction, run through the view
 * model's launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class VerifyMobileSuccessHandler(
    private val viewModel: BindMobileViewModel
) : ((Boolean?) -> Unit) {

    override fun invoke(registered: Boolean?) {
        // A null result is forwarded, not filtered.
        viewModel.launchUi(
            action = VerifyMobileSuccessAction(
                viewModel = viewModel,
                registered = registered,
            )
        )
    }

}
