/*
 * Routes one HealthPlanDetailsViewAction to the matching view model call and passes the action's
 * fields as arguments. The action is fixed at construction, so each invoke dispatches that same
 * action. Because invoke is suspend, it must be called from a coroutine.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.ChildPageSelected
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.DeleteUserHealthPlan
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.ExecuteUserPlan
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.GetTaskProgress
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.GetUserHealthPlanDetail
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsViewAction.ReCustomizedHealthPlan

internal class DispatchViewActionBlock(
    private val viewModel: HealthPlanDetailsViewModel,
    private val viewAction: HealthPlanDetailsViewAction
) {
    suspend operator fun invoke() {
        when (viewAction) {
            is GetUserHealthPlanDetail -> {
                // The id is stored in mPlanId before loading because ExecuteUserPlanResultBuilder
                // reloads the plan from mPlanId after a successful execute. Without this store,
                // that reload would use a stale or unset id.
                viewModel.mPlanId = viewAction.id
                viewModel.getUserHealthPlanDetail(viewModel.mPlanId)
            }
            is DeleteUserHealthPlan -> {
                viewModel.deleteUserPlanById(viewAction.id)
            }
            is ExecuteUserPlan -> {
                // The plan id, start date, end date and mvcc value are passed through unchanged,
                // in this order.
                viewModel.executeUserPlan(
                    viewAction.id,
                    viewAction.startDate,
                    viewAction.endDate,
                    viewAction.mvcc
                )

            }
            is ChildPageSelected -> {
                viewModel.childPageSelected(viewAction.position)
            }
            is ReCustomizedHealthPlan -> {
                viewModel.reCustomizedHealthPlan(viewAction.planId, viewAction.typeId)
            }

            is GetTaskProgress -> {
                viewModel.getTaskProgress(viewAction.taskDate)
            }
        }
    }

}
