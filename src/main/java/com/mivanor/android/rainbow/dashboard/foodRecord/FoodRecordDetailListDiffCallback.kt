/*
 * Tells a list adapter how the meal-type groups of diet records changed: the type code identifies
 * a group, and equals on the whole group decides whether it must be redrawn.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.foodRecord.DietRecordItemTypeVOList

/**
 * 饮食记录（按餐别分组）列表的差异比较
 */
class FoodRecordDetailListDiffCallback : DiffUtil.ItemCallback<DietRecordItemTypeVOList>() {

    /**
     * One group per meal type code.
     */
    override fun areItemsTheSame(oldItem: DietRecordItemTypeVOList, newItem: DietRecordItemTypeVOList): Boolean {
        return oldItem.itemTypeCode == newItem.itemTypeCode
    }

    override fun areContentsTheSame(oldItem: DietRecordItemTypeVOList, newItem: DietRecordItemTypeVOList): Boolean {
        // A group with the same code whose equals reports a difference is rebound in place, not
        // moved.
        return oldItem == newItem
    }
}
