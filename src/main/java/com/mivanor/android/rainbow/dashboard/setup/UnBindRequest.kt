/*
 * Fetches the unbind-mobile response from the model's user repository as an ApiResponse of String.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.dataSource.ApiResponse
import kotlinx.coroutines.CoroutineScope

class UnBindRequest(private val model: BindMobileViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<String> {
        return model.mUserRepository.unBindMobile()
    }
}
