package com.mivanor.android.rainbow.dashboard.main.healthManagement

/**
 * 更新用户计划状态的视图状态
 * @param userPlanId 用户计划的ID
 * @return 返回更新后的视图状态
 */
internal fun HealthManagementViewState.withSelectedUserPlan(
    userPlanId: String,
): HealthManagementViewState =
    this.copy(
        selectedUserPlan = userPlanId
    )
