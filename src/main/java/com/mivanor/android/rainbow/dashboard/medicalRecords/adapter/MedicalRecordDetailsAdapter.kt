/*
 * Binds one physical-exam item per row, showing a title and then either a single text or a nested
 * list of detail rows, under a header that collapses the body. When displayType is "0", the first
 * entry of phyExamDetailList supplies the text and the nested list is hidden. Any other value
 * hides the text and passes the whole list to a new MedicalRecordDetailsItemAdapter. Each bind
 * resets the card to expanded and the arrow to 0 degrees before it installs the toggle listener.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.medicalRecords.PhyExamItem
import com.mivanor.android.rainbow.R

class MedicalRecordDetailsAdapter : BaseQuickAdapter<PhyExamItem, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_media_record_details, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PhyExamItem?
    ) {
        val rvItem = holder.getView<RecyclerView>(R.id.rvHealthPortraitBodyQuestionItem)
        val llTitle = holder.getView<LinearLayout>(R.id.ll_record_details_title)
        val cvReport = holder.getView<CardView>(R.id.cv_report)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)

        holder.setText(R.id.tv_item_media_record_details_title, item!!.phyExamItemName)
        // Only the exact string "0" takes the single-text path, so null, "1" or any other value
        // all go to the nested list.
        if (item.displayType == "0") {
            holder.setGone(R.id.layHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_media_record_details_content, false)
            // The layout for this mode shows only simpleText of element 0, so later entries in
            // phyExamDetailList are not displayed.
            holder.setText(
                R.id.tv_item_media_record_details_content,
                item.phyExamDetailList[0]?.simpleText
            )
        } else {
            holder.setVisible(R.id.layHealthPortraitBodyQuestionItem, true)
                .setVisible(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_media_record_details_content, true)

            // A new child adapter and layout manager are set on every bind, so a reused row never
            // keeps the previous item's detail rows.
            val medicalRecordDetailsItemAdapter =
                MedicalRecordDetailsItemAdapter()
            rvItem.adapter = medicalRecordDetailsItemAdapter
            rvItem.layoutManager = LinearLayoutManager(context)
            medicalRecordDetailsItemAdapter.submitList(item.phyExamDetailList)
        }
        // This reset is needed because holders are reused: a row collapsed for one item would
        // otherwise show up collapsed for the next item bound into it.
        cvReport.isVisible = true
        ivArrow.rotation = 0F
        // Setting the listener replaces any earlier one on this view. Each tap flips the card's
        // visibility and turns the arrow between 0 and 180 degrees, so two taps return the row to
        // its bound state.
        llTitle.setOnClickListener {
            cvReport.isVisible = !cvReport.isVisible
            if (ivArrow.rotation == 0F) {
                ivArrow.rotation = 180F
            } else {
                ivArrow.rotation = 0F
            }
        }
    }
}
