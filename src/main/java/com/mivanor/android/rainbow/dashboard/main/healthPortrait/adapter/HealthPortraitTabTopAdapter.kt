/*
 * Binds HealthRecordsTabEntity items as tabs whose look follows each item's isSelect flag. The
 * adapter has no click handling and no selection field of its own. Whoever changes isSelect must
 * therefore also notify the adapter before the tabs will restyle.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.HealthRecords.HealthRecordsTabEntity
import com.mivanor.android.rainbow.R

class HealthPortraitTabTopAdapter : BaseQuickAdapter<HealthRecordsTabEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.tab_big_small, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: HealthRecordsTabEntity?
    ) {
        holder.setText(R.id.tv_tab, item?.tabName)
        val tvTab = holder.getView<TextView>(R.id.tv_tab)
        // A null item throws here through `!!`.
        if (item?.isSelect!!) {
            tvTab.paint.isFakeBoldText = true
            tvTab.setPadding(0, 0, 0, 0)
            holder.setTextColorRes(R.id.tv_tab, R.color.big_stone)
            tvTab.textSize = 23f
        } else {
            tvTab.paint.isFakeBoldText = false
            // The 3dp bottom padding is converted to pixels by ConvertUtils.dp2px, and the
            // selected branch sets it back to 0. The textSize values are in sp, 23 when selected
            // against 15 when not.
            tvTab.setPadding(0, 0, 0, ConvertUtils.dp2px(3f))
            holder.setTextColorRes(R.id.tv_tab, R.color.c999)
            tvTab.textSize = 15f
        }
    }
}
