/*
 * Binds one HealthQuestionDetail per row of the nested list that HealthPortraitBodyQuestionAdapter
 * builds. Each row shows the detail's name, value and parameter range, plus an upper or lower
 * arrow chosen by abnormalSign.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthQuestionDetail
import com.mivanor.android.rainbow.R

class HealthPortraitBodyQuestionItemAdapter : BaseQuickAdapter<HealthQuestionDetail, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_health_portrait_body_question_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthQuestionDetail?) {
        // abnormalSign "0" hides both arrows, "1" shows only the upper arrow and "2" only the
        // lower one. A null, empty or other value hides both arrows.
        holder.setGone(R.id.iv_item_health_portrait_body_question_item_above, true)
            .setGone(R.id.iv_item_health_portrait_body_question_item_below, true)
        // The reset just above runs before any check, so a recycled holder never keeps an earlier
        // row's arrow. The branches below only need to switch one arrow back on.
        if (!item!!.abnormalSign.isNullOrEmpty()) {
            when (item.abnormalSign) {
                "0" -> {
                    holder.setGone(R.id.iv_item_health_portrait_body_question_item_above, true)
                        .setGone(R.id.iv_item_health_portrait_body_question_item_below, true)
                }

                "1" -> {
                    // setVisible makes the upper arrow VISIBLE, while the lower one stays GONE and
                    // so takes no space.
                    holder.setVisible(R.id.iv_item_health_portrait_body_question_item_above, true)
                        .setGone(R.id.iv_item_health_portrait_body_question_item_below, true)
                }

                "2" -> {
                    holder.setGone(R.id.iv_item_health_portrait_body_question_item_above, true)
                        .setVisible(R.id.iv_item_health_portrait_body_question_item_below, true)
                }
            }
        }

        // The three texts are set whatever the sign. For example, a detail with sign "2" still
        // shows its name, value and range beside the lower arrow.
        holder.setText(R.id.tv_item_health_portrait_body_question_item_name, item.name)
            .setText(R.id.tv_item_health_portrait_body_question_item_value, item.value)
            .setText(R.id.tv_item_health_portrait_body_question_item_parameter_range, item.parameterRange)
    }
}
