/*
 * Sends the phone number from the view state to the repository's bind call.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.ApiResponse

internal suspend fun BindMobileViewModel.bindResultRequest(state: BindMobileViewState): ApiResponse<String> =
    mUserRepository.bindMobile(state.phone)
