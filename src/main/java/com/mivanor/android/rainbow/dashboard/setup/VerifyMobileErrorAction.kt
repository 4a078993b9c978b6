package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class VerifyMobileErrorAction(
    private val viewModel: BindMobileViewModel,
    private val error: Throwable
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        // A throwable without a message gives an Error event with empty text.
        viewModel._viewEvent.setEvent(
            BindMobileEvent.Error(
                error.message ?: ""
            )
        )
        viewModel.setLoading(false)
    }

}
