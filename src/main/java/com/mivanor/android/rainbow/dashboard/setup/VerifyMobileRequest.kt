/*
 * Asks the user repository whether the phone in the given state is already registered, returning
 * its Boolean response as is.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.ApiResponse
import kotlinx.coroutines.CoroutineScope

class VerifyMobileRequest(
    private val viewModel: BindMobileViewModel,
    private val state: BindMobileViewState
) : (suspend (CoroutineScope) -> ApiResponse<Boolean>) {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse<Boolean> {
        // Only the phone is read; the scope is unused.
        return viewModel.mUserRepository.verifyMobileIsRegister(
            mobile = state.phone
        )
    }

}
