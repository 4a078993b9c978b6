/*
 * Wires the registration check's success, error and failed outcomes on a ResultBuilder to handlers
 * bound to one view model.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.ResultBuilder

class VerifyMobileResultBuilder(
    private val viewModel: BindMobileViewModel
) : ((ResultBuilder<Boolean>) -> Unit) {

    override fun invoke(result: ResultBuilder<Boolean>) {
        // Success leaves loading as it is, while the error and failed paths both clear it.
        result.setOnSuccess(
            handler = VerifyMobileSuccessHandler(
                viewModel = viewModel
            )
        )

        result.setOnError(
            handler = VerifyMobileErrorHandler(
                viewModel = viewModel
            )
        )

        result.setOnFailed(
            handler = VerifyMobileFailedHandler(
                viewModel = viewModel
            )
        )
    }

}
