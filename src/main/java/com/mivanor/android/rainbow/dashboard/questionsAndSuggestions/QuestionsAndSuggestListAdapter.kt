/*
 * Binds suggestion records into list rows that show each record's description and its update time.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.suggest.SuggestItemData
import com.mivanor.android.rainbow.R

class QuestionsAndSuggestListAdapter : BaseQuickAdapter<SuggestItemData, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_question_and_suggest, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SuggestItemData?) {

        // A null item or description passes null to setText.
        holder.setText(R.id.tvSuggestTitle, item?.questionDescription  )

        // Every dash in the update time becomes a slash, so "a-b-c" is shown as "a/b/c".
        holder.setText(R.id.tvSuggestTime, item?.updateTime?.replace("-", "/"))
    }
}
