/*
 * Tells a list adapter how the meal-type rows changed: the type field identifies a row, and equals
 * on the whole entity decides whether a matching row must be redrawn.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity

/**
 * 餐别列表的差异比较
 */
class FoodRecordMealTypeDiffCallback : DiffUtil.ItemCallback<FoodRecordMealTypeEntity>() {

    /**
     * Each meal type appears once, so the type identifies the row.
     */
    override fun areItemsTheSame(oldItem: FoodRecordMealTypeEntity, newItem: FoodRecordMealTypeEntity): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: FoodRecordMealTypeEntity, newItem: FoodRecordMealTypeEntity): Boolean {
        // A row with the same type but other differing fields is rebound in place, not moved.
        return oldItem == newItem
    }
}
