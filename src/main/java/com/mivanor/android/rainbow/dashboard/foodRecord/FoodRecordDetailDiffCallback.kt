package com.mivanor.android.rainbow.dashboard.foodRecord

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList

/**
 * 单条食物记录的差异比较
 */
class FoodRecordDetailDiffCallback : DiffUtil.ItemCallback<DietRecordVOList>() {

    /**
     * A record keeps its server id when its quantity is edited.
     */
    override fun areItemsTheSame(oldItem: DietRecordVOList, newItem: DietRecordVOList): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Also compares the loaded image, so a row rebinds once its picture arrives.
     */
    override fun areContentsTheSame(oldItem: DietRecordVOList, newItem: DietRecordVOList): Boolean {
        return oldItem == newItem
    }
}
