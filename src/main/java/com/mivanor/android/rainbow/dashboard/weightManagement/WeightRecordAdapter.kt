/*
 * Lists weight records in a RecyclerView, one row per record showing its weight in kilograms and
 * its creation date. Lists submitted to this ListAdapter are diffed with the injected callback.
 * Each holder finds its two text views once, and binding only sets their text.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.weightManagement.WeightRecordList
import com.mivanor.android.rainbow.R

class WeightRecordAdapter(diffCallback: DiffUtil.ItemCallback<WeightRecordList>) :
    ListAdapter<WeightRecordList, WeightRecordAdapter.WeightRecordViewHolder>(diffCallback) {
    companion object {
        private const val BOTTOM_REACHED_OFFSET = 8
    }

    private var mOnBottomReachedListener: (() -> Unit)? = null


    fun setOnBottomReachedListener(listener: () -> Unit) {
        mOnBottomReachedListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeightRecordViewHolder {
        return WeightRecordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_weight_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WeightRecordViewHolder, position: Int) {
        getItem(position).let {
            // The weight is shown as-is with a kg suffix, so 62.5 becomes "62.5kg"; no rounding or
            // unit conversion happens.
            holder.mTvWeightValue.text = "${it.weight}kg"
            // createDate is shown exactly as stored, with no date formatting applied.
            holder.mTvRecordTime.text = it.createDate
        }
    }

    class WeightRecordViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTvWeightValue: AppCompatTextView = itemView.findViewById(R.id.tv_weight_value)
        val mTvRecordTime: AppCompatTextView = itemView.findViewById(R.id.tv_record_time)
    }
}
