package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

/**
 * 获取七日缩略统计数据
 */
internal suspend fun HealthManagementViewModel.fetchTaskbarThumbnails(
    ids: String,
    newStartDate: String,
    newEndDate: String
): ApiResponse<List<TaskbarThumbnailsResponse>> = mHealthPlanRepository.getTaskbarThumbnails(ids, newStartDate, newEndDate)
