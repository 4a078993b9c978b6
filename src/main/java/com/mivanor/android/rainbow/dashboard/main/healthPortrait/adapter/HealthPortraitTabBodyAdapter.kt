/*
 * Works like HealthPortraitBodyAdapter, but on the menu_health_tab_body array. initView loads the
 * strings and moves selPosition on click, rebinding the old and new tabs before calling sel.
 * Binding compares each tab's layout position with selPosition, and gives the selected tab a color
 * parsed from a hex string and a visible line.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.rainbow.R

class HealthPortraitTabBodyAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    var selPosition = 0
    fun initView(sel: (Int) -> Unit) {
        submitList(context.resources.getStringArray(R.array.menu_health_tab_body).toMutableList())
        setOnItemClickListener { _, _, position ->
            var oldPosition = selPosition
            selPosition = position
            notifyItemChanged(oldPosition)
            // If the same tab is clicked twice, both calls rebind that one tab and sel still
            // fires.
            notifyItemChanged(selPosition)
            sel(selPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.tab_big_small_center, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_tab, item)
        if (selPosition == holder.layoutPosition) {
            holder.setTextColor(R.id.tv_tab, Color.parseColor("#45A790"))
                .setVisible(R.id.line_tab, true)
        } else {
            // setVisible with false makes the line INVISIBLE rather than GONE, so the tab's layout
            // does not shift.
            holder.setTextColorRes(R.id.tv_tab, R.color.c666)
                .setVisible(R.id.line_tab, false)
        }
    }
}
