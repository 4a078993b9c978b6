/*
 * Compares diet plan entries for ListAdapter; both checks return false for any pair, so DiffUtil
 * treats every entry of a new list as removed and inserted.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.common.dataSource.healthPlanDetails.DietPlanScheme

class HealthPlanFoodPanelResponseDiffCallback :
    DiffUtil.ItemCallback<DietPlanScheme>() {
    override fun areItemsTheSame(
        oldItem: DietPlanScheme,
        newItem: DietPlanScheme
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: DietPlanScheme, newItem: DietPlanScheme): Boolean {
        return false
    }

}
