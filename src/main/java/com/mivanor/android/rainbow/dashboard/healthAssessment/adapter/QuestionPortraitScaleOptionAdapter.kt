/*
 * Shows a portrait-scale question as a single row holding a wheel of numbers. On each bind, the
 * holder rebuilds the list from the entity's minValue through maxValue and reapplies the wheel's
 * styling. The styling is 18sp bold sans-serif text, selected text in persian_green over a zircon
 * selection rectangle, three visible items, no divider, no label and no wrap-around. No selected
 * value is read from or written to the entity here.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.DateEntity
import com.mivanor.android.rainbow.components.wheelview.WheelView
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter

/**
 * Delegate for portrait-scale items, which show a scale as a wheel of whole numbers from the
 * entity's minValue to maxValue.
 */
class QuestionPortraitScaleOptionAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {

    // init value of scale
    private var mCurrentScaleValue: Int = -1


    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        return t.type == QuestionContentAdapterType.PORTRAIT_SCALE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(
                R.layout.item_assessment_portrait_scale_option,
                parent,
                false
            )
        return QuestionPortraitScaleOptionViewHolder(view)
    }

    /**
     * All the work happens in setupWheelView, so a recycled holder gets fresh data and styling
     * each time.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionPortraitScaleOptionViewHolder).run {
            setupWheelView(t)
        }
    }

    override fun hasViewType(): Int = QuestionContentAdapterType.PORTRAIT_SCALE

    class QuestionPortraitScaleOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val mWxScale: WheelView<DateEntity> =
            itemView.findViewById(R.id.wv_scale)

        fun setupWheelView(entity: QuestionContentAdapterEntity) {
            val typeface: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            // Built fresh on every bind. If minValue is greater than maxValue, the loop never runs
            // and the wheel gets an empty list.
            val scaleList = arrayListOf<DateEntity>()
            var minValue = entity.minValue
            val maxValue = entity.maxValue
            // For minValue 1 and maxValue 5, this adds 1, 2, 3, 4 and 5. The break on equality
            // ends the loop before the increment, so the counter never steps past maxValue, even
            // when maxValue is the top of its type's range.
            while (minValue <= maxValue) {
                scaleList.add(DateEntity(minValue))
                if (minValue == maxValue) break
                minValue++
            }

            with(mWxScale) {
                setData(scaleList)
                setTextSize(18.toSp)
                setShowDivider(false)
                setSelectedItemTextColorRes(R.color.persian_green)
                setNormalItemTextColorRes(R.color.black)
                setDividerHeight(0.5f, true)
                isShowLabel(false)
                setLineSpacing(20f, true)
                setTypeface(typeface, true)
                setCyclic(false)
                setVisibleItems(3)
                setDrawSelectedRect(true)
                // context here is the wheel view's own, resolved inside with(mWxScale).
                setSelectedRectColor(
                    ContextCompat.getColor(
                        context, R.color.zircon
                    )
                )
            }
        }
    }
}
