/*
 * Works as a state reducer: invoking it returns a copy of the given state where only the task
 * progress list is swapped.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse

class TaskProgressListUpdate(
    private val taskProgressList: List<TaskProgressResponse>): (HealthPlanDetailsViewState) -> HealthPlanDetailsViewState{
    override fun invoke(state: HealthPlanDetailsViewState): HealthPlanDetailsViewState {
        return state.copy(taskProgressList = taskProgressList)
    }
}
