/*
 * Item comparison for a DiffUtil-driven list of TaskProgressResponse rows; both checks always
 * return false, so every new item is treated as differing from every old one.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse

/*
    任务进度
 */
class TaskProgressDiffCallback : DiffUtil.ItemCallback<TaskProgressResponse>() {
    override fun areItemsTheSame(
        oldItem: TaskProgressResponse,
        newItem: TaskProgressResponse
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: TaskProgressResponse,
        newItem: TaskProgressResponse
    ): Boolean {
        return false
    }
}
