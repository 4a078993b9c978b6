/*
 * Both checks return false for every pair, so DiffUtil treats each item in a newly submitted list
 * as changed.
 */
package com.mivanor.android.rainbow.guide

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.rainbow.dataSource.guide.GuideInfoEntity

internal class GuideInfoDiffCallback : DiffUtil.ItemCallback<GuideInfoEntity>() {
    override fun areItemsTheSame(oldItem: GuideInfoEntity, newItem: GuideInfoEntity): Boolean = false


    override fun areContentsTheSame(oldItem: GuideInfoEntity, newItem: GuideInfoEntity): Boolean = false

}
