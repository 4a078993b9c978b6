package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity

/**
 * 更新健康管理计划面板列表在状态中的值
 * @param healthPlanList 新的健康管理计划面板列表
 * @return 返回更新后的健康管理视图状态
 */
internal fun HealthManagementViewState.withHealthPlanList(
    healthPlanList: List<HealthManagementPlanPanelEntity>,
): HealthManagementViewState =
    this.copy(
        healthPlanList = healthPlanList
    )
