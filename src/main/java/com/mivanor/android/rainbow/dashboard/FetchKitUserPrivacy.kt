/*
 * Loads the kit user privacy record through the health plan repository, and maps two type values
 * onto an empty type.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean

internal suspend fun fetchKitUserPrivacy(
    type: String,
    viewModel: MainViewModel
): ApiResponse<KitUserPrivacyBean> {
    // Both listed types are sent as an empty string, while any other type, such as "abc", is
    // passed unchanged.
    return when (type) {
        "huawei_auto_dialog", "huawei_authorization" -> {
            viewModel.mHealthPlanRepository.getKitUserPrivacy("")
        }
        else -> {
            viewModel.mHealthPlanRepository.getKitUserPrivacy(type)
        }
    }
}
