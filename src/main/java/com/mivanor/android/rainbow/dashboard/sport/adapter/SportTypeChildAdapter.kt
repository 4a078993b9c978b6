/*
 * Lists the sports of one category and marks the selected row with bold text. A click passes the
 * row's position and sport name to the listener, then moves the selection and rebinds all rows.
 */
package com.mivanor.android.rainbow.dashboard.sport.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.fragment.Sport

class SportTypeChildAdapter : BaseQuickAdapter<Sport, QuickViewHolder>() {
    /**
     * Starts at 0, so the first sport is bold; submitting a new list leaves this value unchanged.
     */
    private var selectedPosition = 0
    private var mOnClickListener: ((position: Int, childSportType:String) -> Unit)? = null

    fun setOnClickListener(
        onClickListener: (position: Int, childSportType:String) -> Unit
    ) {
        this.mOnClickListener = onClickListener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type_child, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Sport?) {
        holder.setText(R.id.tvSportName, item?.sport)
        // Both branches set the typeface, since a recycled view may still carry bold from an
        // earlier row.
        holder.itemView.isSelected=position==selectedPosition
        if (holder.itemView.isSelected){
            val tvSportName=holder.getView<AppCompatTextView>(R.id.tvSportName)
            tvSportName.typeface=Typeface.create(Typeface.DEFAULT,Typeface.BOLD)
        }else{
            val tvSportName=holder.getView<AppCompatTextView>(R.id.tvSportName)
            tvSportName.typeface=Typeface.create(Typeface.DEFAULT,Typeface.NORMAL)
        }
        holder.itemView.setOnClickListener {
            // A null item skips the listener but still moves the selection.
            if (item != null) {
                mOnClickListener?.invoke(position,item.sport)
            }
            selectedPosition=holder.layoutPosition
            notifyDataSetChanged()
        }
    }
}
