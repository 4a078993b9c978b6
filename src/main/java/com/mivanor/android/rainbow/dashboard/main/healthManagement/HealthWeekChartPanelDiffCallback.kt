package com.mivanor.android.rainbow.dashboard.main.healthManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

/**
 * 健康计划周视图面板（每个计划一周的任务缩略数据与选中日期）的差异比较
 */
class HealthWeekChartPanelDiffCallback :
    DiffUtil.ItemCallback<Pair<List<TaskbarThumbnailsResponse>, String>>() {

    /**
     * Panels carry no id, and the selected date is the same for all of them, so no old panel is
     * matched to a new one: every submitted list rebinds all panels, as the detail page's panels do.
     */
    override fun areItemsTheSame(
        oldItem: Pair<List<TaskbarThumbnailsResponse>, String>,
        newItem: Pair<List<TaskbarThumbnailsResponse>, String>
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: Pair<List<TaskbarThumbnailsResponse>, String>,
        newItem: Pair<List<TaskbarThumbnailsResponse>, String>
    ): Boolean {
        return oldItem == newItem
    }
}
