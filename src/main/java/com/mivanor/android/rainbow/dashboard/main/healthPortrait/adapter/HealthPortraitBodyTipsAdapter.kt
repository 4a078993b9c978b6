/*
 * Binds each HealthTip to a row that shows its tipTitle and content in two text views. The adapter
 * keeps no state, so the list comes wholly from submitList.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthTip
import com.mivanor.android.rainbow.R

class HealthPortraitBodyTipsAdapter : BaseQuickAdapter<HealthTip, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_health_portrait_body_tips, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthTip?) {
        // The `!!` here makes a null item throw before either text is set.
        holder.setText(R.id.tv_item_health_portrait_body_tips_title,item!!.tipTitle)
        holder.setText(R.id.tv_item_health_portrait_body_tips_content,item.content)
    }

}
