/*
 * Binds one PhyExamDetail row with its name, value, an optional reference range, and an above or
 * below marker image chosen by abnormalSign. MedicalRecordDetailsAdapter uses it for the nested
 * list when an item's displayType is not "0".
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.PhyExamDetail
import com.mivanor.android.rainbow.R

class MedicalRecordDetailsItemAdapter : BaseQuickAdapter<PhyExamDetail, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_media_record_details_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PhyExamDetail?
    ) {
        // Both markers are hidden first. This way, a null, empty or unlisted sign leaves neither
        // shown, and a reused holder drops the previous row's marker before the switch runs.
        holder.setGone(R.id.iv_item_media_record_details_item_above, true)
            .setGone(R.id.iv_item_media_record_details_item_below, true)
        if (!item!!.abnormalSign.isNullOrEmpty()) {
            // "1" shows only the above marker and "2" only the below one, while "0" keeps both
            // hidden.
            when (item.abnormalSign) {
                "0" -> {
                    holder.setGone(R.id.iv_item_media_record_details_item_above, true)
                        .setGone(R.id.iv_item_media_record_details_item_below, true)
                }
                "1" -> {
                    holder.setVisible(R.id.iv_item_media_record_details_item_above, true)
                        .setGone(R.id.iv_item_media_record_details_item_below, true)
                }
                "2" -> {
                    holder.setGone(R.id.iv_item_media_record_details_item_above, true)
                        .setVisible(R.id.iv_item_media_record_details_item_below, true)
                }
            }
        }
        // The range line is the refer_e string followed by parameterRange, so a range of 3.5-5.5
        // appears after that prefix. When parameterRange is null or blank, the view is set gone,
        // so a null range is never shown even though it would concatenate as the text "null".
        holder.setText(R.id.tv_item_media_record_details_item_name, item.name)
            .setText(R.id.tv_item_media_record_details_item_value, item.value)
            .setText(
                R.id.tv_item_media_record_details_item_parameter_range,
                context.getString(R.string.refer_e) + item.parameterRange
            )
            .setGone(
                R.id.tv_item_media_record_details_item_parameter_range,
                item.parameterRange.isNullOrBlank()
            )
    }
}
