/*
 * Lists sport records grouped by date, with one heading and one nested list per record. Each row
 * shows its motionDate as a title and feeds its motionList to a new SportRecordSubAdapter. The
 * adapter's type value is passed to that sub adapter unchanged, and the sub adapter uses it to
 * pick walk or run display.
 */
package com.mivanor.android.rainbow.dashboard.sport

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.sport.SportRecordDataX
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.lineToZH

class SportRecordAdapter(val type: Int) : BaseQuickAdapter<SportRecordDataX, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_record, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportRecordDataX?) {
        // Set on every bind, so a reused holder never keeps an earlier background.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        holder.getView<AppCompatTextView>(R.id.tvSportRecordTitle)
            .lineToZH(item?.motionDate)

        // A fresh sub adapter and layout manager are made on each bind; the inner RecyclerView
        // then shows only this item's motions, not a recycled holder's list.
        val subListAdapter = SportRecordSubAdapter(type)
        holder.getView<RecyclerView>(R.id.rvSportRecord).apply {
            adapter = subListAdapter
            layoutManager = LinearLayoutManager(this@SportRecordAdapter.context)
        }
        subListAdapter.submitList(item?.motionList)
    }
}
