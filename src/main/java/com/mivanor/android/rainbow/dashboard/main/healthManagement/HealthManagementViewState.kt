/*
 * Holds everything the health management screen draws in one snapshot. Every field has a default,
 * so a state built with no arguments shows empty lists, blank strings and a hidden daily task
 * list. The screen moves to a new state through copy(), except selectDate, which is a var and can
 * be changed in place.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

/**
 * Data class equality compares every field, so a copy that changes nothing is equal to the old
 * state.
 */
data class HealthManagementViewState(
    val healthPlanList: List<HealthManagementPlanPanelEntity> = emptyList(),
    val healthManagementSubmenuEntityList: List<HealthManagementSubmenuEntity> = emptyList(),
    val healthPlanWeekChartPanelList: List<HealthWeekChartPanelEntity> = emptyList(),
    val weightTrendEntityList: List<WeightTrendEntity> = emptyList(),
    val taskSuspensionEntityMap: Map<String, List<TaskSuspensionEntity>> = linkedMapOf(),
    val selectedUserPlan: String = "",
    val taskbarThumbnailsList:List<Pair<List<TaskbarThumbnailsResponse>,String>> = emptyList(),
    val dailyTasksAndDisplayStatus:Pair<List<TaskSuspensionEntity>,Boolean> = Pair(emptyList(), false),
    var selectDate: String = "",
)
