/*
 * Binds a PhyExamDetail into the shared detail-row layout by filling only the name view, using
 * simpleText rather than name. The value, range and marker views in that layout are not set by
 * this adapter.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.PhyExamDetail
import com.mivanor.android.rainbow.R

class MedicalRecordDetailsItemSimpleAdapter : BaseQuickAdapter<PhyExamDetail, QuickViewHolder>() {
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
        // simpleText is the field the single-text path of MedicalRecordDetailsAdapter also reads
        // from element 0.
        holder.setText(R.id.tv_item_media_record_details_item_name, item!!.simpleText)
    }
}
