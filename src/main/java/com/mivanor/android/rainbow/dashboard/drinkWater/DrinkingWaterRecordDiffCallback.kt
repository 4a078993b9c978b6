package com.mivanor.android.rainbow.dashboard.drinkWater

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.drinkWater.DrinkingWaterCollection

/**
 * Diff callback utility for drinking water record list.
 */
class DrinkingWaterRecordDiffCallback : DiffUtil.ItemCallback<DrinkingWaterCollection>() {

    /**
     * Compares and find if two objects represent the same drinking water record.
     */
    override fun areItemsTheSame(
        oldItem: DrinkingWaterCollection,
        newItem: DrinkingWaterCollection
    ): Boolean {
        // Matching on id alone lets a record whose values changed be updated in place instead of
        // removed and reinserted.
        return oldItem.id == newItem.id
    }

    /**
     * Compares and find if two drinking water records have same content.
     */
    override fun areContentsTheSame(
        oldItem: DrinkingWaterCollection,
        newItem: DrinkingWaterCollection
    ): Boolean {
        // Only drink and drinkTime are compared, so changes to other fields do not rebind the row.
        return oldItem.drink == newItem.drink && oldItem.drinkTime == newItem.drinkTime
    }
}
