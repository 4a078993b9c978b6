/*
 * Asks the user repository to verify the entered code for the phone, returning its response as is.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.ApiResponse
import kotlinx.coroutines.CoroutineScope

class VerifyCodeRequest(
    private val viewModel: BindMobileViewModel,
    private val state: BindMobileViewState
) : (suspend (CoroutineScope) -> ApiResponse<String>) {

    override suspend fun invoke(scope: CoroutineScope): ApiResponse<String> {
        // The scope is unused; phone and code both come from the state given at construction.
        return viewModel.mUserRepository.verifyMobileCode(
            mobile = state.phone,
            code = state.code
        )
    }

}
