/*
 * Tells ListAdapter how to diff submenu lists. Entries with the same submenuType count as the same
 * row, so a list should hold one entry per type, and a row is rebound only when its done or target
 * value changes.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity

class HealthManagementSubmenuDiffCallback : DiffUtil.ItemCallback<HealthManagementSubmenuEntity>() {
    override fun areItemsTheSame(oldItem: HealthManagementSubmenuEntity, newItem: HealthManagementSubmenuEntity
    ): Boolean {
        return oldItem.submenuType == newItem.submenuType
    }

    override fun areContentsTheSame(oldItem: HealthManagementSubmenuEntity, newItem: HealthManagementSubmenuEntity
    ): Boolean {
        return oldItem.itemValueDone == newItem.itemValueDone && oldItem.itemValueTarget == newItem.itemValueTarget
    }
}
