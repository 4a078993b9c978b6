/*
 * Shows a failed registration check to the view as an error event and clears the loading state.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent
import kotlinx.coroutines.CoroutineScope

class VerifyMobileFailedAction(
    private val viewModel: BindMobileViewModel,
    private val errorMsg: String?
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null message becomes an empty string.
        viewModel._viewEvent.setEvent(
            BindMobileEvent.Error(
                errorMsg ?: ""
            )
        )
        viewModel.setLoading(false)
    }

}
