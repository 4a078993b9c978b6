/*
 * Binds the child options listed under a parent questionnaire option: each row shows the child's
 * text, and its childCheck flag alone chooses the icon, text colour and rounded background. The
 * adapter holds no selection logic of its own; the flags are set by whoever owns the items, and
 * rows only reflect them when they are bound again.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionChildList
import com.mivanor.android.rainbow.R

/**
 * Rows come from a single layout, item_question_child_check, with no separate view types.
 */
internal class HealthQuestionChildCheckAdapter :
    BaseQuickAdapter<QuestionOptionChildList, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: QuestionOptionChildList?
    ) {
        holder.setText(R.id.tv_option_describe, item?.text)
        //多选框
        holder.setImageResource(
            R.id.cta_radio, if (item!!.childCheck) {
                R.drawable.check
            } else {
                R.drawable.shape_check_default
            }
        )
        val cvOption = holder.getView<ConstraintLayout>(R.id.item_question_child_check)
        val greenColor = Color.parseColor("#45A790")
        val blackColor = Color.parseColor("#333333")

        // Both branches set colour and background, so a reused row never keeps the look of the
        // item it showed before.
        when (item.childCheck) {
            true -> {
                holder.setTextColor(R.id.tv_option_describe, greenColor)
                cvOption.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_ecf_14_radius)
            }

            false -> {
                holder.setTextColor(R.id.tv_option_describe, blackColor)
                cvOption.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_white_14_radius)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {

        return QuickViewHolder(R.layout.item_question_child_check, parent)
    }
}
