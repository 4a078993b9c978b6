/*
 * Renders each user questionnaire record as a card whose content depends on its status. Status 1
 * fills in the score, date, summary label, unit and state styling, and wires the report arrow;
 * status 0 shows the other group instead. Clicks go to one registered ItemClickListener as a type
 * code plus the row's current layout position, so the host must call setItemClickListener before
 * any click is delivered.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.QuestionStateUtil
import com.mivanor.android.rainbow.utils.setShadowDrawable

class HealthQuestionnaireListAdapter :
    BaseQuickAdapter<GetListUserQuestionnaireResponse2, QuickViewHolder>() {

    /**
     * Single optional callback; while it is null, the safe calls drop every click without effect.
     */
    private var listener: ItemClickListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_health_questionnaire_list, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GetListUserQuestionnaireResponse2?,
    ) {
        holder.getView<View>(R.id.questionListBody).setShadowDrawable()
        holder.setText(R.id.tvHealthQuestionnaireType, item?.questionnaireInfoName)
        // setGone(true) hides the view, so status 1 hides groupNoAnswer and status 0 hides
        // groupAnswer; a null item or any other status leaves both groups visible.
        holder.setGone(R.id.groupNoAnswer, item != null && item.status == 1L)
        holder.setGone(R.id.groupAnswer, item != null && item.status == 0L)
        if (item != null && item.status == 1L) {
            holder.setText(
                R.id.tvHealthQuestionnaireTypeScore,
                QuestionStateUtil.get().formatAmount(item.score.toString())
            )
            // Keeps the text before the first space and swaps dashes for slashes, so "YYYY-MM-DD
            // hh:mm:ss" becomes "YYYY/MM/DD".
            holder.setText(
                R.id.tvHealthQuestionnaireTypeTime,
                item.createTime.split(" ")[0]
                    .replace("-", "/")
            )
            // The WAY_OF_LIFE type gets a fixed label in place of resultSummary, and every other
            // type shows its own summary.
            holder.setText(
                R.id.tvHealthQuestionnaireTypeState,
                if (item.questionnaireInfoType == QuestionnaireInfoTypeEnum.WAY_OF_LIFE.type) "综合得分" else item.resultSummary
            )
            holder.setText(
                R.id.tvHealthQuestionnaireTypeUnit,
                if (item.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) "%" else "分"
            )
            // Runs after the state text is set, and receives that same view together with the type
            // and score.
            QuestionStateUtil.get().matchingState(
                context,
                holder.getView(R.id.tvHealthQuestionnaireTypeState),
                item.questionnaireInfoType,
                item.score
            )
            //跳转报告
            holder.getView<TextView>(R.id.imageHealthQuestionnaireTypeRight).setOnClickListener {
                // Type 1 marks the report arrow; layoutPosition is read at click time, so it
                // reflects any moves made since binding.
                listener?.itemPosition(1, holder.layoutPosition)
            }
        }
        holder.itemView.setOnClickListener {
            // Type 2 marks a tap anywhere on the row, and this listener is bound for every item,
            // including null ones.
            listener?.itemPosition(2, holder.layoutPosition)
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun itemPosition(type: Int, position: Int)
    }
}
