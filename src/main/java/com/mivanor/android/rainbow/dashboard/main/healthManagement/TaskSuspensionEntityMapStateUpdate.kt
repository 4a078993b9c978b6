package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity

/**
 * 更新健康管理任务悬停实体映射
 * @param taskSuspensionEntityMap 传入的任务悬停实体映射，包含多个键值对
 * @return 返回更新后的健康管理视图状态
 */
internal fun HealthManagementViewState.withTaskSuspensionEntityMap(
    taskSuspensionEntityMap: Map<String, List<TaskSuspensionEntity>>,
): HealthManagementViewState =
    this.copy(
        taskSuspensionEntityMap = taskSuspensionEntityMap
    )
