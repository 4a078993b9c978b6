/*
 * Binds a Subproject into the shared detail-row layout, setting only the name view from
 * simpleText. MedicalRecordGeneralAdapter gives it at most one wrapped general inspection
 * recommendation, so that recommendation text is the only row shown.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.Subproject
import com.mivanor.android.rainbow.R

class MedicalRecordGeneralItemSimpleAdapter : BaseQuickAdapter<Subproject, QuickViewHolder>() {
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
        item: Subproject?
    ) {
        holder.setText(R.id.tv_item_media_record_details_item_name, item!!.simpleText)
    }
}
