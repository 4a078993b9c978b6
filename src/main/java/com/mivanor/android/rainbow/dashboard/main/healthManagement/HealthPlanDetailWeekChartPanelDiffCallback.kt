/*
 * Tells DiffUtil how to compare old and new week chart panel lists for a RecyclerView.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity

/**
 * <pre>
 *     desc    : 用于计算在更新 RecyclerView 数据时，新旧数据之间的差异
 *
 * </pre>
 */
class HealthPlanDetailWeekChartPanelDiffCallback : DiffUtil.ItemCallback<HealthWeekChartPanelEntity>() {

    /**
     * Returning false matches no old panel to a new one, so every update replaces all rows.
     */
    override fun areItemsTheSame(oldItem: HealthWeekChartPanelEntity, newItem: HealthWeekChartPanelEntity): Boolean {
        return false
    }

    /**
     * DiffUtil asks this only for matched items, which the check above never yields.
     */
    override fun areContentsTheSame(oldItem: HealthWeekChartPanelEntity, newItem: HealthWeekChartPanelEntity): Boolean {
        return false
    }


}
