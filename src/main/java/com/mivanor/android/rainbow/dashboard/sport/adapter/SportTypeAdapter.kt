/*
 * Lists sport categories and highlights one selected row with an accent text colour and a visible
 * marker. A click reports the bound position to the listener, then moves the selection and rebinds
 * every row.
 */
package com.mivanor.android.rainbow.dashboard.sport.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportTypeBean

class SportTypeAdapter : BaseQuickAdapter<SportTypeBean, QuickViewHolder>() {
    private var mOnClickListener: ((position: Int) -> Unit)? = null
    /**
     * Starts at 0 so the first category is highlighted before any click.
     */
    private var selectedPosition = 0

    fun setOnClickListener(
        onClickListener: (position: Int) -> Unit
    ) {
        this.mOnClickListener = onClickListener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportTypeBean?) {
        holder.setText(R.id.tv_type, item?.sportTitle)
        // Every bind sets both states, so recycled views never keep an old highlight.
        holder.itemView.isSelected=position==selectedPosition
        if (holder.itemView.isSelected){
            holder.setTextColor(R.id.tv_type,ContextCompat.getColor(context,R.color.color_01AEA8))
            holder.setVisible(R.id.v_selected_label,true)
        }else{
            holder.setTextColor(R.id.tv_type,ContextCompat.getColor(context,R.color.color_343C49))
            holder.setVisible(R.id.v_selected_label,false)
        }
        // The listener gets the position captured at bind time, while the new selection uses
        // layoutPosition; notifyDataSetChanged redraws all rows to move the highlight.
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(position)
            selectedPosition=holder.layoutPosition
            notifyDataSetChanged()
        }
    }
}
