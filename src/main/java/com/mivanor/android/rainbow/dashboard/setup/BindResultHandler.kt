/*
 * Connects a String bind result to the view model: success and error go to their own handlers, and
 * failure posts an Error event.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

internal class BindResultHandler(private val viewModel: BindMobileViewModel) :
    (ResultBuilder<String>) -> Unit {
    override fun invoke(parseData: ResultBuilder<String>) {
        parseData.setOnSuccess(BindMobileBindSuccessHandler(viewModel))
        parseData.setOnError(BindMobileBindErrorHandler(viewModel))
        parseData.setOnFailed { _, errorMsg ->
            with(viewModel) {
                // A null failure message becomes an empty string, so the Error event always has
                // text.
                launchUi { _viewEvent.setEvent(BindMobileEvent.Error(errorMsg.orEmpty())) }
            }
        }
    }
}
