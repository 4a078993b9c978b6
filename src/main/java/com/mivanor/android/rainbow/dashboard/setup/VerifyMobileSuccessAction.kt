package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class VerifyMobileSuccessAction(
    private val viewModel: BindMobileViewModel,
    private val registered: Boolean?
) : (suspend () -> Unit) {

    /**
     * Loading is not cleared here, and a null registered value passes through unchanged.
     */
    override suspend fun invoke() {
        viewModel._viewEvent.setEvent(
            BindMobileEvent.VerifyMobileIsRegister(registered)
        )
    }

}
