/*
 * Shows a thrown error from the registration check to the view as an error event and clears
 * loading.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent
import kotlinx.coroutines.CoroutineScope

class VerifyMobileErrorAction(
    private val viewModel: BindMobileViewModel,
    private val error: Throwable
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        // A Throwable with no message yields an empty text.
        viewModel._viewEvent.setEvent(
            BindMobileEvent.Error(
                error.message ?: ""
            )
        )
        viewModel.setLoading(false)
    }

}
