/*
 * Lists the latest questionnaire results, one item_questionnaire_report row per entry, showing the
 * scale name and its score. initPoint turns a pointer image for a progress value by rotating the
 * image's drawing matrix about a fixed point.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.graphics.Matrix
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.rainbow.R

class HealthQuestionnaireResultAdapter :
    BaseQuickAdapter<LastUserQuestionnaireResponse, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LastUserQuestionnaireResponse?,
    ) {
        holder.setText(R.id.tvQuestionTypeName, item?.scaleName)
        holder.setText(R.id.tvQuestionTypeScore, item?.score.toString())
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_questionnaire_report, parent)
    }

    /**
     * Each progress unit adds 1.8 degrees, so 50 turns the pointer 90 degrees and 100 turns it
     * 180. The pivot is 103dp on both axes, converted to pixels first because Matrix works in
     * pixels.
     */
    private fun initPoint(imageB: ImageView, relativeLayout: RelativeLayout, progress: Int) {
        //调整指针方向
        val matrix = Matrix()
        //设置旋转角度 0-180
        matrix.setRotate(progress * 1.8f, ConvertUtils.dp2px(103f).toFloat(), ConvertUtils.dp2px(103f).toFloat())
        // The matrix changes how the image is drawn only while the ImageView uses the MATRIX scale
        // type.
        imageB.imageMatrix = matrix
    }
}
