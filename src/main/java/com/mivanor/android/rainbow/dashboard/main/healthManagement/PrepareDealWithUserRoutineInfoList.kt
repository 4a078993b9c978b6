package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import kotlinx.coroutines.withContext

/**
 * 处理 'user-routine-info-list' 接口请求数据.
 *
 * 优先使用第一条存在 userPlan 的健康任务的 userPlan id 作为 [userTaskPlanId];
 * 若不存在, 则使用第一条健康任务的 planId.
 *
 * @param healthPlanList 健康任务列表.
 *
 * @param date 选中的日期.
 */
suspend fun HealthManagementViewModel.prepareDealWithUserRoutineInfoList(
    healthPlanList: List<HealthManagementPlanPanelEntity>,
    date: String
) {
    // An empty list makes no request, which also keeps healthPlanList[0] below in range.
    if (healthPlanList.isEmpty()) {
        return
    }
    val userTaskPlanId = withContext(
        coroutineDispatchers.io
    ) {
        val filteredPlan = healthPlanList.firstOrNull {
            it.userPlan != null
        }
        if (filteredPlan != null) {
            filteredPlan.userPlan!!.id.toString()
        } else {
            // Unlike the task-suspension variant, no flag goes along to say whether this is a
            // userPlan id or a planId.
            healthPlanList[0].planId
        }
    }
    userRoutineInfoList(userTaskPlanId, date)
}
