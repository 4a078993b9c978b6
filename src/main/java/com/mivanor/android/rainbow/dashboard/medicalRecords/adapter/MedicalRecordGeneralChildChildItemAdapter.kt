/*
 * Binds one Subproject of an exception summary into the general child-child row. It sets the name,
 * value and range text, plus an above or below marker image picked from abnormalSign.
 * MedicalRecordGeneralExceptionSummaryChildItemAdapter feeds it the full subprojectList when a
 * summary's displayType is not "0".
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.Subproject
import com.mivanor.android.rainbow.R

class MedicalRecordGeneralChildChildItemAdapter : BaseQuickAdapter<Subproject, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_media_record_details_general_child_child_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Subproject?
    ) {
        // abnormalSign "0" hides both markers, "1" shows the above one, "2" the below one; null or
        // empty hides both markers as well.
        if (!item!!.abnormalSign.isNullOrEmpty()) {
            // "1" shows only the above marker and "2" only the below one, and "0" hides both.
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
        } else {
            holder.setGone(R.id.iv_item_media_record_details_item_above, true)
                .setGone(R.id.iv_item_media_record_details_item_below, true)
        }
        // Unlike MedicalRecordDetailsItemAdapter, this adapter shows parameterRange as it is, with
        // no refer_e prefix, and never hides the range view.
        holder.setText(R.id.tv_item_media_record_details_item_name, item.subprojectName)
            .setText(R.id.tv_item_media_record_details_item_value, item.subprojectValue)
            .setText(
                R.id.tv_item_media_record_details_item_parameter_range,
                item.parameterRange
            )
    }
}
