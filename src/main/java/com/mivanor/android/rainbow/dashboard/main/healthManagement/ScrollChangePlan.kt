package com.mivanor.android.rainbow.dashboard.main.healthManagement

/**
 * 切换到第 [position] 个健康计划：选中该计划的用户计划，待办事项随之更新。
 * A plan the user has not joined has no user plan, so nothing is selected for it.
 */
internal fun HealthManagementViewModel.scrollChangePlan(state: HealthManagementViewState, position: Int) {
    val userPlanId = state.healthPlanList.getOrNull(position)?.userPlan?.id ?: return
    setupUserPlanIds(userPlanId.toString())
}
