/*
 * Pairs second-level food category rows by id across list updates; a paired row is rebound only
 * when equals finds a change.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.addDiet.NextLevelList

/**
 * 食物二级分类列表的差异比较
 */
class NextLevelListDiffCallback : DiffUtil.ItemCallback<NextLevelList>() {

    override fun areItemsTheSame(oldItem: NextLevelList, newItem: NextLevelList): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NextLevelList, newItem: NextLevelList): Boolean {
        return oldItem == newItem
    }
}
