package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity

/**
 * 更新健康计划的每周图表面板列表
 * @param healthWeekChartPanelEntitylist 新的每周图表面板实体列表
 * @return 返回更新后的健康管理视图状态
 */
internal fun HealthManagementViewState.withHealthPlanWeekChartPanelList(
    healthWeekChartPanelEntitylist: List<HealthWeekChartPanelEntity>,
): HealthManagementViewState =
    this.copy(
        healthPlanWeekChartPanelList = healthWeekChartPanelEntitylist
    )
