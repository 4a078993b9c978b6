/*
 * Binds each HealthQuestion to a titled card whose body takes one of two forms, chosen by
 * displayType. For "0" the card shows a single text taken from the first detail's simpleText. For
 * any other value it hides that text and fills a nested vertical list with every detail through a
 * HealthPortraitBodyQuestionItemAdapter.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthQuestion
import com.mivanor.android.rainbow.R

class HealthPortraitBodyQuestionAdapter : BaseQuickAdapter<HealthQuestion, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_health_portrait_body_question, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthQuestion?) {
        val rvHealthPortraitBodyQuestionItem =
            holder.getView<RecyclerView>(R.id.rvHealthPortraitBodyQuestionItem)

        holder.setText(R.id.tv_item_health_portrait_body_question_title, item!!.title)
        // The "0" form reads index 0, so its detail list needs at least one entry or the bind
        // throws.
        if (item.displayType == "0") {
            holder.setGone(R.id.layHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_health_portrait_body_question_content, false)
            holder.setText(
                R.id.tv_item_health_portrait_body_question_content,
                item.healthQuestionDetailList[0].simpleText
            )
        } else {
            holder.setVisible(R.id.layHealthPortraitBodyQuestionItem, true)
                .setVisible(R.id.rvHealthPortraitBodyQuestionItem, true)
                .setGone(R.id.tv_item_health_portrait_body_question_content, true)

            // A new nested adapter and layout manager are made on every bind, so a recycled holder
            // shows only the current item's details.
            val healthPortraitBodyQuestionItemAdapter = HealthPortraitBodyQuestionItemAdapter()
            rvHealthPortraitBodyQuestionItem.adapter = healthPortraitBodyQuestionItemAdapter
            // This uses the adapter's own context, which comes from the outer RecyclerView.
            rvHealthPortraitBodyQuestionItem.layoutManager = LinearLayoutManager(context)
            healthPortraitBodyQuestionItemAdapter.submitList(item.healthQuestionDetailList)
        }
    }
}
