/*
 * Asks the repository for a mobile code using the state's phone number and the given type.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.ApiResponse

internal suspend fun BindMobileViewModel.getCodeResultRequest(
    state: BindMobileViewState, type: Int
): ApiResponse<Boolean> = mUserRepository.getMobileCode(state.phone, type)
