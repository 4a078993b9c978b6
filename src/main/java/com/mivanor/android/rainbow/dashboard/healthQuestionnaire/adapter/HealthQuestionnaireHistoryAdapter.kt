/*
 * Binds one row per past questionnaire result: a label, the formatted score, the date part of
 * createTime (text before the first space, with each '-' swapped for '/') and a unit chosen by
 * questionnaire type. It then hands the label view to QuestionStateUtil.matchingState along with
 * the type and score.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.QuestionStateUtil

/**
 * @Description：RecyclerViewAdapter
 */
class HealthQuestionnaireHistoryAdapter constructor() :
    BaseQuickAdapter<LastUserQuestionnaireResponse, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_health_questionnaire_history, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LastUserQuestionnaireResponse?
    ) {
        //结果状态
        if (item?.resultSummary.isNullOrEmpty()) {
            // A null item or an empty resultSummary falls back to a fixed label.
            holder.setText(R.id.tvState, "综合得分")
        } else {
            holder.setText(R.id.tvState, item?.resultSummary)
        }
        //得分
        holder.setText(R.id.tvScore, QuestionStateUtil.get().formatAmount("${item?.score}"))
        //时间
        holder.setText(R.id.tv_time, item?.createTime?.split(" ")?.get(0)?.replace("-","/"))
        //单位
        if (item?.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
            // Only the cardiovascular type gets a percent unit; every other type, including a null
            // item, gets the other unit.
            holder.setText(R.id.tvUnit, "%");
        } else {
            holder.setText(R.id.tvUnit, "分");
        }

        // Skipped for a null item, in which case the score above was formatted from the string
        // "null".
        item?.let {
            QuestionStateUtil.get().matchingState(context,
                holder.getView<TextView>(R.id.tvState),
                item.questionnaireInfoType,
                item.score)
        }
    }
}
