/*
 * Diff rules for week pages, each a list of day thumbnails: pages pair by the taskDate of their
 * first entry, and a paired page is rebound when its list differs.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

/**
 * 周视图子页（一周的任务缩略数据）的差异比较
 */
class HealthManagementPlanWeekChartChildPanelDiffCallback :
    DiffUtil.ItemCallback<List<TaskbarThumbnailsResponse>>() {

    /**
     * A page is one week, identified by its first day.
     */
    override fun areItemsTheSame(
        oldItem: List<TaskbarThumbnailsResponse>,
        newItem: List<TaskbarThumbnailsResponse>
    ): Boolean {
        // Two empty pages both yield null here, so they pair as the same page.
        return oldItem.firstOrNull()?.taskDate == newItem.firstOrNull()?.taskDate
    }

    override fun areContentsTheSame(
        oldItem: List<TaskbarThumbnailsResponse>,
        newItem: List<TaskbarThumbnailsResponse>
    ): Boolean {
        return oldItem == newItem
    }
}
