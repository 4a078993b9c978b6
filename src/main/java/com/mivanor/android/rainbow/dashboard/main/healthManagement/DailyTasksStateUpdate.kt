package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity

/**
 * 更新每日任务和显示状态
 * @param dailyTasksAndDisplayStatus 包含每日任务列表和显示状态的对
 * @return 返回更新了每日任务和显示状态的健康管理视图状态
 */
internal fun HealthManagementViewState.withDailyTasksAndDisplayStatus(
    dailyTasksAndDisplayStatus: Pair<List<TaskSuspensionEntity>, Boolean>,
): HealthManagementViewState =
    this.copy(
        dailyTasksAndDisplayStatus = dailyTasksAndDisplayStatus
    )
