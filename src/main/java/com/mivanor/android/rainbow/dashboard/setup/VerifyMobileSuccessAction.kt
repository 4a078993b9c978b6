/*
 * Posts the registration result to the view as a VerifyMobileIsRegister event.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent
import kotlinx.coroutines.CoroutineScope

class VerifyMobileSuccessAction(
    private val viewModel: BindMobileViewModel,
    private val registered: Boolean?
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        // The value may be null and is passed through as is; loading is not reset here.
        viewModel._viewEvent.setEvent(
            BindMobileEvent.VerifyMobileIsRegister(registered)
        )
    }

}
