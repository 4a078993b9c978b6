/*
 * Shows one progress row per task through RecyclerView's ListAdapter, each with a name, a
 * completion mark, a text of taken against recommended calories, and a two-part bar. The bar is
 * two views whose horizontal weights inside the row's ConstraintLayout are set by
 * changeFillingPercent from the same two calorie strings, and the change is animated.
 * onBindViewHolder chooses the description string and the bar colour by the item's itemType code,
 * with a third string and colour for any code other than the two listed.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse
import com.mivanor.android.rainbow.R

class TaskProgressAdapter(diffCallback: DiffUtil.ItemCallback<TaskProgressResponse>) :
    ListAdapter<TaskProgressResponse, TaskProgressAdapter.TaskProgressViewHolder>(diffCallback) {

    class TaskProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /// 类型名称
        val mTvTypeName: AppCompatTextView = itemView.findViewById(R.id.tv_type_name)

        /// 类型描述
        val mTvTypeDes: AppCompatTextView = itemView.findViewById(R.id.tv_type_des)

        /// 是否完成标记
        val mIvDone: AppCompatImageView = itemView.findViewById(R.id.iv_right)

        /// 左填充
        val mVLeftFilling: View = itemView.findViewById(R.id.v_left_filling)

        /// 右填充
        val mVRightFilling: View = itemView.findViewById(R.id.v_right_filling)

        /// 根布局
        val mClRoot: ConstraintLayout = itemView.findViewById(R.id.cl_root)

        /**
         * @Description 变更目标摄入量和实摄入量的颜色填充比例
         * @param currentValue 当前值
         * @param totalValue 总值
         */
        fun changeFillingPercent(currentValue: String, totalValue: String) {
            // Non-numeric or empty text is read as zero.
            val current = currentValue.toFloatOrNull() ?: 0f
            val total = totalValue.toFloatOrNull() ?: 0f
            // Example: current "300" and total "1200" give 0.25, so the left weight is 0.25 and
            // the right is 0.75. A total of zero gives a percent of zero.
            val percent = (current / total).takeIf { it.isFinite() } ?: 0f
            // Cloning copies all of the row's current constraints, so applying the set changes
            // only the two weights and leaves the rest of the layout as it was.
            val clSet = ConstraintSet().apply {
                clone(mClRoot)
                setHorizontalWeight(mVLeftFilling.id, percent)
                setHorizontalWeight(mVRightFilling.id, 1 - percent)
            }
            // The transition must start before applyTo so that it records the layout change and
            // animates it; called after, the bar would jump to its new size.
            TransitionManager.beginDelayedTransition(mClRoot)
            clSet.applyTo(mClRoot)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskProgressViewHolder {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_today_complete_progress, parent, false)
        return TaskProgressViewHolder(itemView)
    }

    /**
     * Both calorie values arrive as strings: they are put into the description unchanged and
     * parsed to numbers only inside changeFillingPercent.
     */
    override fun onBindViewHolder(holder: TaskProgressViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context

        holder.mTvTypeName.text = data.itemName
        // 完成标记
        holder.mIvDone.visibility = if (data.status == 1) View.VISIBLE else View.GONE
        // 填充比例
        holder.changeFillingPercent(
            currentValue = data.intaskCalories,
            totalValue = data.recommendCalories
        )
        // Every branch sets both the description and the left bar colour, so a reused row never
        // keeps the previous item's text or colour; "0101" and "0102" share the consumption string
        // but differ in colour.
        when (data.itemType) {
            "0101" -> {
                // 类型描述
                holder.mTvTypeDes.text = context.getString(
                    R.string.healthPlanDetails_consumedAndRecommendedConsumption,
                    data.intaskCalories,
                    data.recommendCalories
                )
                // 背景颜色
                holder.mVLeftFilling.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.persian_green_alpha_10))
                holder.mVRightFilling
            }
            "0102" -> {
                // 类型描述
                holder.mTvTypeDes.text = context.getString(
                    R.string.healthPlanDetails_consumedAndRecommendedConsumption,
                    data.intaskCalories,
                    data.recommendCalories
                )
                // 背景颜色
                holder.mVLeftFilling.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.lilac_bush_alpha_10))

            }
            else -> {
                // 摄食类型描述
                holder.mTvTypeDes.text = context.getString(
                    R.string.healthPlanDetails_ingestedAndRecommendedIntake,
                    data.intaskCalories,
                    data.recommendCalories
                )
                // 背景颜色
                holder.mVLeftFilling.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.fire_bush_alpha_10))
            }
        }
    }
}
