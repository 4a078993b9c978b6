/*
 * Binds a list of diet plan entries into rows of the item_multiple_type_plan layout through
 * RecyclerView's ListAdapter, which diffs each submitted list with the callback given to the
 * constructor. onCreateViewHolder inflates a row, and the holder looks up its five text views
 * once. onBindViewHolder then fills them from the entry at that position: an icon and title chosen
 * by itemType, the recommended time with its label, and the calorie target with its label.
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
import com.mivanor.android.common.dataSource.healthPlanDetails.DietPlanScheme
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.healthProgramTypeToDrawable
import com.mivanor.android.rainbow.utils.healthProgramTypeToText

class HealthPlanFoodPanelAdapter(diffCallback: DiffUtil.ItemCallback<DietPlanScheme>) :
    ListAdapter<DietPlanScheme, HealthPlanFoodPanelAdapter.HealthFoodPanelViewHolder>(diffCallback) {

    /**
     * Looks up the row's text views once per inflated row, so each later bind reuses them without
     * searching the view tree again.
     */
    class HealthFoodPanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /// 餐次
        val mTvWhichMeal: AppCompatTextView = itemView.findViewById(R.id.tv_plan_type)

        /// 建议时间描述
        val mTvSuggestTimeDescribe: AppCompatTextView =
            itemView.findViewById(R.id.tv_plan_describe1)

        /// 建议时间
        val mTvSuggestTime: AppCompatTextView = itemView.findViewById(R.id.tv_plan_describe2)

        /// 热量摄入目标描述
        val mTvHeatTargetDescribe: AppCompatTextView =
            itemView.findViewById(R.id.tv_plan_describe3)

        /// 热量摄入目标
        val mTvHeatTarget: AppCompatTextView = itemView.findViewById(R.id.tv_plan_describe4)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthFoodPanelViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's own layout parameters are applied.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiple_type_plan, parent, false)
        return HealthFoodPanelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HealthFoodPanelViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context
        //获取餐次类型
        val drawable = healthProgramTypeToDrawable(context, data.itemType)!!
        // setCompoundDrawables draws the drawable with its current bounds, so they are set to its
        // minimum size first; with empty bounds the icon would draw at zero size.
        drawable.bounds = Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.mTvWhichMeal.setCompoundDrawables(null, drawable, null, null)
        holder.mTvWhichMeal.text = healthProgramTypeToText(context, data.itemType)


        // The view named as a description gets the item's value and its partner gets the fixed
        // label, and the calorie pair below follows the same split.
        holder.mTvSuggestTimeDescribe.text = data.recommendExecTime
        holder.mTvSuggestTime.setText(R.string.healthPlanDetails_recommendedTime)

        // The kilocalorie unit is appended to the raw value, so a caloric of 450 shows as "450千卡".
        holder.mTvHeatTargetDescribe.text = "${data.caloric}千卡"
        holder.mTvHeatTarget.setText(R.string.healthPlanDetails_recommendedIntake)
    }
}
