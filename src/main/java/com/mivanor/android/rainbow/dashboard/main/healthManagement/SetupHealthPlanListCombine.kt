package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendResponse

/**
 * 将[response]和[list]合并为一个 Pair.
 *
 * @param response 用户计划 - 图表类型的Panel中的滑动数据.
 * @param list 任务栏缩略图列表.
 */
fun setupHealthPlanListCombine(
    response: WeightTrendResponse,
    list: List<TaskbarThumbnailsResponse>
) = response to list
