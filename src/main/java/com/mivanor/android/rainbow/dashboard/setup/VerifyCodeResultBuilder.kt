/*
 * Registers the three outcome handlers of a code verification on a ResultBuilder, each sharing the
 * same view model.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.ResultBuilder

class VerifyCodeResultBuilder(
    private val viewModel: BindMobileViewModel
) : ((ResultBuilder<String>) -> Unit) {

    override fun invoke(result: ResultBuilder<String>) {
        result.setOnSuccess(
            handler = VerifyCodeSuccessHandler(
                model = viewModel
            )
        )

        result.setOnError(
            handler = VerifyCodeErrorHandler(
                model = viewModel
            )
        )

        // Failed outcomes carry a code and a message, and end as an error event with loading
        // cleared.
        result.setOnFailed(
            handler = VerifyCodeFailedHandler(
                viewModel = viewModel
            )
        )
    }

}
