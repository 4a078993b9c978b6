/*
 * Lists the strings of the menu_health_portrait_body array resource and keeps one of them
 * highlighted. initView loads the strings and, on each click, moves selPosition, rebinds the old
 * and new rows and passes the new index to sel. Binding then styles each row by comparing its
 * layout position with selPosition.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.rainbow.R

class HealthPortraitBodyAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    var selPosition = 0
    fun initView(sel: (Int) -> Unit) {
        submitList(context.resources.getStringArray(R.array.menu_health_portrait_body).toMutableList())
        setOnItemClickListener { _, _, position ->
            var oldPosition = selPosition
            selPosition = position
            // Both rows must rebind. For example, moving from 2 to 4 drops the bold text and the
            // bar on row 2 and adds them on row 4. Clicking the row that is already selected
            // rebinds only that row, and sel is still called.
            notifyItemChanged(oldPosition)
            notifyItemChanged(selPosition)
            sel(selPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_health_portrait_body, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tvBodyMenu, item)
        val text = holder.getView<TextView>(R.id.tvBodyMenu)
        if (selPosition == holder.layoutPosition) {
            text.paint.isFakeBoldText = true
            text.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.persian_green))
            holder.setGone(R.id.vBodyMenu, false)
        } else {
            text.paint.isFakeBoldText = false
            text.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.dove_gray))
            holder.setGone(R.id.vBodyMenu, true)
        }
        // Changing the paint's fake-bold flag does not by itself request a redraw.
        text.invalidate()
    }
}
