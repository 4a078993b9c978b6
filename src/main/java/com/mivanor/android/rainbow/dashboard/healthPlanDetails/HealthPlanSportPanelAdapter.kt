/*
 * Binds a list of sport plan entries into rows of the item_multiple_type_plan layout through
 * RecyclerView's ListAdapter, which diffs each submitted list with the callback given to the
 * constructor. onCreateViewHolder inflates a row, and the holder finds its five text views once.
 * onBindViewHolder fills them from the entry at that position: an icon and title chosen by
 * itemType, an exercise amount text built by descriptionOfAmountOfExercise with a frequency label,
 * and the calories burned with their label.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.healthPlanDetails.SportPlanScheme
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.descriptionOfAmountOfExercise
import com.mivanor.android.rainbow.utils.healthProgramTypeToDrawable
import com.mivanor.android.rainbow.utils.healthProgramTypeToText

class HealthPlanSportPanelAdapter(diffCallback: DiffUtil.ItemCallback<SportPlanScheme>) :
    ListAdapter<SportPlanScheme, HealthPlanSportPanelAdapter.HealthSportPanelViewHolder>(diffCallback) {

    /**
     * Finds the row's text views once per inflated row; the ids are the same ones the diet plan
     * rows use in the same layout.
     */
    class HealthSportPanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /// 运动方式
        val mTvSportMethod: AppCompatTextView = itemView.findViewById(R.id.tv_plan_type)

        /// 运动频率描述
        val mTvSportFreqDescribe: AppCompatTextView =
            itemView.findViewById(R.id.tv_plan_describe1)

        /// 运动频率
        val mTvSportFreq: AppCompatTextView = itemView.findViewById(R.id.tv_plan_describe2)

        /// 热量消耗描述
        val mTvHeatConsumeDescribe: AppCompatTextView =
            itemView.findViewById(R.id.tv_plan_describe3)

        /// 热量消耗
        val mTvHeatConsume: AppCompatTextView = itemView.findViewById(R.id.tv_plan_describe4)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthSportPanelViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiple_type_plan, parent, false)

        return HealthSportPanelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HealthSportPanelViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context
        //获取运动类型
        val drawable = healthProgramTypeToDrawable(context, data.itemType)!!
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // width and height before it is attached.
        drawable.bounds = Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.mTvSportMethod.setCompoundDrawables(null, drawable, null, null)
        holder.mTvSportMethod.text = healthProgramTypeToText(context, data.itemType)

        // The description view gets the formatted exercise amount, while its partner below gets
        // only the fixed frequency label.
        holder.mTvSportFreqDescribe.text =
            descriptionOfAmountOfExercise(context, data.amountOfExercise)
        holder.mTvSportFreq.setText(R.string.healthPlanDetails_exerciseFrequency)

        // Appends the kilocalorie unit to the raw value, so a caloric of 300 shows as "300千卡".
        holder.mTvHeatConsumeDescribe.text = "${data.caloric}千卡"
        holder.mTvHeatConsume.setText(R.string.healthPlanDetails_calorieConsumption)
    }
}
