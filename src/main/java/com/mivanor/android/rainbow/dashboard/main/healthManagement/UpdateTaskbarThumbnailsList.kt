package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

/**
 * 更新任务栏缩略图列表
 * @param taskbarThumbnailsList 当前的任务栏缩略图列表，包含一个或多个缩略图列表及其对应的日期
 * @param formatSelectDate 选择的日期，用于更新所有缩略图列表对应的日期
 * @return 新的任务栏缩略图列表，其中所有缩略图列表对应的日期已更新为选择的日期
 */
internal fun updateTaskbarThumbnailsList(
    taskbarThumbnailsList: List<Pair<List<TaskbarThumbnailsResponse>, String>>,
    formatSelectDate: String,
): List<Pair<List<TaskbarThumbnailsResponse>, String>> =
    taskbarThumbnailsList.map { it.copy(second = formatSelectDate) }
