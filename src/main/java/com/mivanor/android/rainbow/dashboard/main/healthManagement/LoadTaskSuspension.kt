/*
 * Loads the paused tasks for one plan and date. It first records the selected date in view state,
 * then fetches on the IO dispatcher. It converts the responses into suspension entities and passes
 * them, together with the display flag, to the view model. A failure shows a toast.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.utils.deformed
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setState
import com.mivanor.android.common.utils.toTaskSuspensionEntity
import kotlinx.coroutines.withContext

/**
 * @description: 获取指定日期的 暂停任务列表
 */

suspend fun HealthManagementViewModel.loadTaskSuspension(
    planId: String?,
    date: String,
    isDisplay: Boolean
) {
    // A null or empty plan id returns before the selected date is changed.
    if (planId.isNullOrEmpty()) {
        return
    }
    setState(_viewStates) { previousState ->
        previousState.copy(selectDate = date)
    }
    // 先获取暂停任务列表
    val taskSuspensionList = withContext(coroutineDispatchers.io) {
        mHealthPlanRepository.getTaskSuspensionList(planId, date)
    }
    parseData(taskSuspensionList) {
        setOnSuccess { taskResponseList ->
            if (taskResponseList != null) {
                val taskSuspensionEntityList =
                    taskResponseList.deformed { task -> task.toTaskSuspensionEntity() }
                        .toMutableList()
                updateDailyTasksAndDisplayStatus(Pair(taskSuspensionEntityList, isDisplay))
            }
        }
        setOnFailed { _, descriptions ->
            showToast(descriptions ?: "")
        }
    }
}
