package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

/**
 * 更新健康管理视图中的任务列表
 * @param taskbarThumbnailsResponseList 新的任务列表，此处为包含任务信息的缩略图列表的二维列表
 * @return 返回更新后的健康管理视图状态
 */
internal fun HealthManagementViewState.withTaskbarThumbnailsResponses(
    taskbarThumbnailsResponseList: List<Pair<List<TaskbarThumbnailsResponse>, String>>,
): HealthManagementViewState =
    this.copy(
        taskbarThumbnailsList = taskbarThumbnailsResponseList
    )
