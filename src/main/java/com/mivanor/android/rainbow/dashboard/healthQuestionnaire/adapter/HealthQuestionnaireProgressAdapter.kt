/*
 * Draws one progress marker per question. Every marker up to and including curPosition gets
 * shape_white_12dp, and every later one gets shape_white_30_circle. initView moves that boundary
 * and rebinds the whole list, so it must be called each time the current question changes.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.rainbow.R

class HealthQuestionnaireProgressAdapter : BaseQuickAdapter<QuestionList, QuickViewHolder>() {

    private var curPosition = 0
    fun initView(position: Int) {
        curPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_health_questionnaire_progress, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: QuestionList?,
    ) {
        // For example, with curPosition 2, positions 0 to 2 get shape_white_12dp and position 3
        // onward gets shape_white_30_circle; curPosition starts at 0.
        if (position > curPosition) {
            holder.setBackgroundResource(R.id.v_root, R.drawable.shape_white_30_circle)
        } else {
            holder.setBackgroundResource(R.id.v_root, R.drawable.shape_white_12dp)
        }
    }
}
