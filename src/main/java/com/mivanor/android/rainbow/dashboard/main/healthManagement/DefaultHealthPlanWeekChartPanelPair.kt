package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.utils.generateDefaultHealthManagementPlanWeekChartPanelList

/**
 * 生成默认的周图表数据.
 *
 * @param startTime 开始时间.
 */
fun HealthManagementViewModel.defaultHealthPlanWeekChartPanelPair(startTime: String) =
    generateDefaultHealthManagementPlanWeekChartPanelList(startTime)
