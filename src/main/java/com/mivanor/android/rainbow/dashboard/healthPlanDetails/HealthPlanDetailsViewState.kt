/*
 * Holds the health plan details screen's state: the weekly chart panels, the task progress rows
 * and the weight trend entries, each an empty list by default.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

data class HealthPlanDetailsViewState(
    /// 周图表数据列表
    val healthPlanWeekChartPanelList: List<HealthWeekChartPanelEntity> = listOf(),
    /// 当前任务进度列表
    val taskProgressList: List<TaskProgressResponse> = listOf(),
    /// 体重趋势度列表
    val weightTrendEntityList: List<WeightTrendEntity> = listOf()
)
