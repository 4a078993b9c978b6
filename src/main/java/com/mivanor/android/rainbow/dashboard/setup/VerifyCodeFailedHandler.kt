/*
 * Turns a failure callback into a VerifyCodeFailedAction run through the view model's launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class VerifyCodeFailedHandler(
    private val viewModel: BindMobileViewModel
) : ((String?, String?) -> Unit) {

    override fun invoke(code: String?, message: String?) {
        // Only the message is passed on; the code argument is dropped.
        viewModel.launchUi(
            action = VerifyCodeFailedAction(
                viewModel = viewModel,
                errorMsg = message,
            )
        )
    }

}
