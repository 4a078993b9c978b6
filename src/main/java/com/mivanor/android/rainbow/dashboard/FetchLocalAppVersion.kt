/*
 * Asks the user repository for app upgrade information and returns the raw API response for the
 * caller to parse.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.user.UpgradeAppBean

internal suspend fun fetchLocalAppVersion(viewModel: MainViewModel): ApiResponse<UpgradeAppBean> {
    return viewModel.mUserRepository.checkVersion()
}
