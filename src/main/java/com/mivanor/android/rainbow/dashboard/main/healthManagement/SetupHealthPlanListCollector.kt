/*
 * Each emitted pair of a weight-trend response and optional taskbar thumbnails becomes week chart
 * panel data, built with the plan's start date, end date and execution cycle, and is written into
 * the shared view model.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendResponse
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementPlanWeekChartPanelList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 健康任务列表的 Flow 收集器.
 *
 * @param startDate 用户计划-开始时间.
 * @param endDate 用户计划-结束时间.
 * @param executionCycle 模板计划-执行周期.
 * @param model 健康管理父级 Compose 函数对应的注入对象.
 */
class SetupHealthPlanListCollector<T>(
    private val startDate: String,
    private val endDate: String,
    private val executionCycle: Int,
    private val model: HealthManagementViewModel
) : FlowCollector<Pair<WeightTrendResponse, List<TaskbarThumbnailsResponse>?>> {
    override suspend fun emit(value: Pair<WeightTrendResponse, List<TaskbarThumbnailsResponse>?>) {
        // A null thumbnails list is passed on unchanged to the generator.
        val (result, taskBarThumbnails) = value
        // When the generator returns null, neither view-model list is touched; otherwise only the
        // first weight-trend entry goes into the single chart panel.
        result.generateHealthManagementPlanWeekChartPanelList(
            taskBarThumbnails = taskBarThumbnails,
            startDate = startDate,
            endDate = endDate,
            executionCycle = executionCycle
        )?.let { (weightTrendList, thumbnailsList) ->
            model.updateHealthPlanWeekChartPanelList(
                arrayListOf(HealthWeekChartPanelEntity(weightTrendList[0], thumbnailsList))
            )
            // The whole weight-trend list is stored as well, after the panel list.
            model.updateWeightTrendEntityList(weightTrendList)
        }
    }
}
