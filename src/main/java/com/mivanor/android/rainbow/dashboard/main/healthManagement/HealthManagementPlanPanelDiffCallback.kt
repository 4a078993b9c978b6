/*
 * Tells DiffUtil that no two plan panel entities ever match in identity or content.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity

class HealthManagementPlanPanelDiffCallback: DiffUtil.ItemCallback<HealthManagementPlanPanelEntity>() {
    override fun areItemsTheSame(
        oldItem: HealthManagementPlanPanelEntity,
        newItem: HealthManagementPlanPanelEntity
    ): Boolean {
        // Returning false here makes DiffUtil treat each new list item as a removal and an
        // insertion.
        return false
    }

    override fun areContentsTheSame(
        oldItem: HealthManagementPlanPanelEntity,
        newItem: HealthManagementPlanPanelEntity
    ): Boolean {
        return false
    }
}
