/*
 * Suspending extension that returns the user record from mUserRepository.getUserById unchanged, as
 * an ApiResponse.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.login.UserInfoResponse

suspend fun MainViewModel.getUserResult(): ApiResponse<UserInfoResponse> {
    return mUserRepository.getUserById()
}
