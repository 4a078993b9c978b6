/*
 * Compares sport plan entries for ListAdapter; both checks return false for any pair, so DiffUtil
 * treats every entry of a new list as removed and inserted.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.common.dataSource.healthPlanDetails.SportPlanScheme

class HealthPlanSportPanelResponseDiffCallback :
    DiffUtil.ItemCallback<SportPlanScheme>() {
    override fun areItemsTheSame(
        oldItem: SportPlanScheme,
        newItem: SportPlanScheme
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: SportPlanScheme, newItem: SportPlanScheme): Boolean {
        return false
    }

}
