/*
 * Fetches the latest build details through the view model's mPgyerRepository and returns the
 * response unparsed.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiPgyerResponse
import com.mivanor.android.common.dataSource.setup.CheckVersionResponse

internal suspend fun fetchVersion(viewModel: MainViewModel): ApiPgyerResponse<CheckVersionResponse> {
    return viewModel.mPgyerRepository.checkVersion()
}
