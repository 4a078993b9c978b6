package com.mivanor.android.rainbow.dashboard.main

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity

/**
 * 每日待办事项列表的差异比较
 */
class TodoListDiffCallback : DiffUtil.ItemCallback<TaskSuspensionEntity>() {

    /**
     * One row per task type, so a row whose values changed is rebound in place.
     */
    override fun areItemsTheSame(oldItem: TaskSuspensionEntity, newItem: TaskSuspensionEntity): Boolean {
        return oldItem.itemType == newItem.itemType
    }

    override fun areContentsTheSame(oldItem: TaskSuspensionEntity, newItem: TaskSuspensionEntity): Boolean {
        return oldItem == newItem
    }
}
