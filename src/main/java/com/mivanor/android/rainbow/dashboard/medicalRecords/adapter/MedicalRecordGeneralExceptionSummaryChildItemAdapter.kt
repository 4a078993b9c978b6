/*
 * Binds one ExceptionSummary by setting its phyExamItemName as the title. It then shows either the
 * first subproject's simpleText as a single text, or the whole subprojectList in a nested list
 * driven by MedicalRecordGeneralChildChildItemAdapter. MedicalRecordGeneralAdapter uses it for
 * type 0 sections, and unlike MedicalRecordDetailsAdapter it has no collapse toggle of its own.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.ExceptionSummary
import com.mivanor.android.rainbow.R

class MedicalRecordGeneralExceptionSummaryChildItemAdapter : BaseQuickAdapter<ExceptionSummary, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_media_record_details_general_child_item, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ExceptionSummary?
    ) {
        val rvItem = holder.getView<RecyclerView>(R.id.rvHealthPortraitBodyQuestionItem)
        holder.setText(R.id.tv_item_media_record_details_title, item!!.phyExamItemName)
        // Only the exact string "0" selects single-text mode. Each branch sets the visibility of
        // the text and of the list together, so a reused holder that switches mode never shows
        // both bodies.
        if (item.displayType == "0") {
            holder.setGone(R.id.layHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_media_record_details_content, false)
            holder.setText(
                R.id.tv_item_media_record_details_content,
                item.subprojectList[0]?.simpleText
            )
        } else {
            holder.setVisible(R.id.layHealthPortraitBodyQuestionItem, true)
                .setVisible(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_media_record_details_content, true)

            // A new child adapter and layout manager are attached on every bind, so a reused row
            // does not keep the previous summary's subprojects.
            val medicalRecordGeneralChildChildItemAdapter =
                MedicalRecordGeneralChildChildItemAdapter()
            rvItem.adapter = medicalRecordGeneralChildChildItemAdapter
            rvItem.layoutManager = LinearLayoutManager(context)
            medicalRecordGeneralChildChildItemAdapter.submitList(item.subprojectList)
        }
    }
}
