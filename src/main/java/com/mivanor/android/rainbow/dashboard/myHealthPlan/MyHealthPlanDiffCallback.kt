/*
 * Tells ListAdapter which health plan rows are the same item and when a row needs rebinding.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse

class MyHealthPlanDiffCallback : DiffUtil.ItemCallback<HealthPlanResponse>() {
    override fun areItemsTheSame(oldItem: HealthPlanResponse, newItem: HealthPlanResponse): Boolean {
        // Rows match by planId; two null planIds also count as the same item.
        return oldItem.planId == newItem.planId
    }

    override fun areContentsTheSame(
        oldItem: HealthPlanResponse, newItem: HealthPlanResponse
    ): Boolean {
        // Only the user plan's status and dates are compared, so changes to other fields don't
        // trigger a rebind. Two items without a user plan compare equal.
        return oldItem.userPlan?.status == newItem.userPlan?.status &&
                oldItem.userPlan?.startDate == newItem.userPlan?.startDate &&
                oldItem.userPlan?.endDate == newItem.userPlan?.endDate
    }
}
