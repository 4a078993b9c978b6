/*
 * Pairs weight record rows across list updates by id, and rebinds a paired row only when equals
 * reports a change.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.weightManagement.WeightRecordList

/**
 * 体重记录列表的差异比较
 */
class WeightRecordDiffCallback : DiffUtil.ItemCallback<WeightRecordList>() {

    /**
     * A record is identified by its server id.
     */
    override fun areItemsTheSame(oldItem: WeightRecordList, newItem: WeightRecordList): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WeightRecordList, newItem: WeightRecordList): Boolean {
        // Relies on the record type's equals to detect changed values.
        return oldItem == newItem
    }
}
