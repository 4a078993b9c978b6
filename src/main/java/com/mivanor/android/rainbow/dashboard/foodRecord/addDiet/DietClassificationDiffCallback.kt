/*
 * Pairs first-level food category rows between two submitted lists by id, then rebinds a paired
 * row only when its equals reports a difference.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse

/**
 * 食物一级分类列表的差异比较
 */
class DietClassificationDiffCallback : DiffUtil.ItemCallback<DietClassificationResponse>() {

    override fun areItemsTheSame(oldItem: DietClassificationResponse, newItem: DietClassificationResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DietClassificationResponse, newItem: DietClassificationResponse): Boolean {
        // Relies on the response type's equals, so any difference it detects redraws the row in
        // place without moving it.
        return oldItem == newItem
    }
}
