/*
 * Sends each view action to the matching view model method, passing the action's fields as
 * arguments; because it is suspend, it must run inside a coroutine.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

/**
 * @description: DispatchAction
 */
suspend fun HealthManagementViewModel.dispatchAction(action: HealthManagementViewAction) {
    when (action) {
        // 创建健康计划
        is HealthManagementViewAction.CreateHealthPlan -> {
            createHealthPlan(action.planId)
        }

        is HealthManagementViewAction.ChildPageSelected -> {
            childPageSelected(position = action.position)
        }

        is HealthManagementViewAction.UpdateWeeklyData -> {
            updateWeeklyData(action.taskbarThumbnailsList, action.selectDate)
        }
    }
}
