/*
 * Suspending extension on MainViewModel that returns the user-info response from
 * mService.getUserInfo unchanged.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService

suspend fun MainViewModel.getUserInfoResult(): ApiResponse<UserInfoBean> {
    return mService.getUserInfo()
}
