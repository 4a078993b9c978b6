package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity

/**
 * 更新健康管理二级菜单列表在视图状态中的值
 * @param healthManagementSubmenuEntityList 新的二级菜单列表
 * @return 返回更新后的健康管理视图状态
 */
internal fun HealthManagementViewState.withHealthManagementSubmenuEntityList(
    healthManagementSubmenuEntityList: List<HealthManagementSubmenuEntity>,
): HealthManagementViewState =
    this.copy(
        healthManagementSubmenuEntityList = healthManagementSubmenuEntityList
    )
