/*
 * Binds each HealthQuestionDetail to a row that shows only its simpleText. The name, value, range
 * and arrows used by HealthPortraitBodyQuestionItemAdapter are left out.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthQuestionDetail
import com.mivanor.android.rainbow.R

class HealthPortraitBodyQuestionItemSimpleAdapter : BaseQuickAdapter<HealthQuestionDetail, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_health_portrait_body_question_item_simple, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthQuestionDetail?) {
        // A null item throws through `!!`, so the list must hold no nulls.
        holder.setText(R.id.tv_item_health_portrait_body_question_item_content, item!!.simpleText)
    }
}
