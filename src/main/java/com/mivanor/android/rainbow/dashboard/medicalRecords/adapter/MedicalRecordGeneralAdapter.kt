/*
 * Binds one summary section per row, and its type selects both the section title and what the
 * nested list holds. Type 0 sends exceptionSummaryList to
 * MedicalRecordGeneralExceptionSummaryChildItemAdapter. Any other type wraps the general
 * inspection recommendation for MedicalRecordGeneralItemSimpleAdapter. Each bind resets the list
 * to visible and the arrow to 0 degrees, then installs a header click that collapses or expands
 * the list.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.PhysicalExaminationSummaryBean
import com.mivanor.android.common.dataSource.medicalRecords.Subproject
import com.mivanor.android.rainbow.R

class MedicalRecordGeneralAdapter : BaseQuickAdapter<PhysicalExaminationSummaryBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_media_record_details_general, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PhysicalExaminationSummaryBean?
    ) {
        val rvItem = holder.getView<RecyclerView>(R.id.rvMediaRecordDetailsItem)
        val llTitle = holder.getView<LinearLayout>(R.id.ll_record_details_title)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)

        // Only type 0 picks the exception-summary title, and every other value, 1 included, picks
        // the general inspection suggestion title.
        val title = if (item!!.type == 0) {
            context.getString(R.string.medicalRecords_exceptionSummary)
        } else context.getString(R.string.medicalRecords_generalInspectionSuggestion)
        holder.setText(R.id.tv_item_media_record_details_root_title, title)

        if (item.type == 0) {
                val medicalRecordGeneralExceptionSummaryChildItemAdapter =
                    MedicalRecordGeneralExceptionSummaryChildItemAdapter()
            rvItem.adapter = medicalRecordGeneralExceptionSummaryChildItemAdapter
            rvItem.layoutManager = LinearLayoutManager(context)
            // The child adapter receives the whole exceptionSummaryList, and each entry then
            // chooses its own text or nested-list display.
            medicalRecordGeneralExceptionSummaryChildItemAdapter.submitList(item.exceptionSummaryList)
        } else {
                val medicalRecordGeneralGeneralInspectionSuggestionChildItemAdapter =
                    MedicalRecordGeneralItemSimpleAdapter()
            rvItem.adapter = medicalRecordGeneralGeneralInspectionSuggestionChildItemAdapter
            rvItem.layoutManager = LinearLayoutManager(context)
            // listOfNotNull turns a null recommendation into an empty list, so the section shows
            // no rows. A non-null recommendation becomes exactly one Subproject whose other
            // constructor arguments are empty strings, and the simple adapter reads only its
            // simpleText.
            medicalRecordGeneralGeneralInspectionSuggestionChildItemAdapter.submitList(
                listOfNotNull(item.generalInspectionRecommendation).map { Subproject("", "", it, "", "") }
            )
        }
        // This reset is needed because holders are reused, so a section collapsed earlier would
        // otherwise stay collapsed for the new item.
        rvItem.isVisible = true
        ivArrow.rotation = 0F
        // Here the nested RecyclerView itself is toggled rather than a card around it, and the
        // arrow flips between 0 and 180 degrees on each tap.
        llTitle.setOnClickListener {
            rvItem.isVisible = !rvItem.isVisible
            if (ivArrow.rotation == 0F) {
                ivArrow.rotation = 180F
            } else {
                ivArrow.rotation = 0F
            }
        }
    }
}
