/*
 * Defines a closed set of actions for the health management screen, so a when expression over
 * HealthManagementViewAction is checked for every case; each action is an immutable data class
 * carrying only the values it needs.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

import java.util.Date

sealed class HealthManagementViewAction {
    /**
     * 更新周数据
     * */
    data class UpdateWeeklyData(val taskbarThumbnailsList: List<Pair<List<TaskbarThumbnailsResponse>, String>>, val selectDate: Date) : HealthManagementViewAction()

    /**
     * 创建健康计划
     * @param planId 计划id
     * */
    data class CreateHealthPlan(val planId: String) : HealthManagementViewAction()

    /**
     * 子页面切换
     * @param position 索引
     * */
    data class ChildPageSelected(val position: Int) : HealthManagementViewAction()
}
