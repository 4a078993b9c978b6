package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity

/**
 * 从用户计划列表中提取计划ID（没有用户计划的项得到字符串 "null"）
 * @param healthPlanList 用户计划列表，类型为 List<HealthManagementPlanPanelEntity>
 * @return 返回包含用户计划ID的字符串数组，即 Array<String>
 */
internal fun userPlanIds(healthPlanList: List<HealthManagementPlanPanelEntity>) =
    healthPlanList.mapNotNull { it.userPlan?.id.toString() }.toTypedArray()
