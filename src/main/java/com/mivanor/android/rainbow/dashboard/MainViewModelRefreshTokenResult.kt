/*
 * Suspending extension that returns the PortalLoginResponse from mUserRepository.refreshToken
 * unchanged, wrapped in ApiResponse.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.login.PortalLoginResponse

suspend fun MainViewModel.refreshTokenResult(): ApiResponse<PortalLoginResponse> {
    return mUserRepository.refreshToken()
}
