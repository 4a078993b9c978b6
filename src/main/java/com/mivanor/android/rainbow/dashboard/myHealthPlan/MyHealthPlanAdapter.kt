/*
 * Shows health plans as cards in a RecyclerView. Each card is styled by plan type and shows either
 * an add-plan view or a progress view, depending on whether the user has joined the plan.
 * ListAdapter uses the diff callback passed to the constructor to work out row changes when a new
 * list is submitted. onBindViewHolder reads each item and fills the views held by
 * MyHealthPlanViewHolder, which also computes the progress fraction. A tap goes to one of two
 * callbacks registered through the setters; while a callback is unset, the tap does nothing.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.HorizontalProgressBar
import com.mivanor.android.rainbow.utils.HealthDataUtil
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import java.util.Date

class MyHealthPlanAdapter(diffCallback: DiffUtil.ItemCallback<HealthPlanResponse>) :
    ListAdapter<HealthPlanResponse, MyHealthPlanAdapter.MyHealthPlanViewHolder>(diffCallback) {

    /**
     * Callback for tapping a plan the user has not joined. It is null until setOnAddPlanListener
     * is called, and each call replaces the previous listener.
     */
    private var mOnAddPlanListener: ((healthPlanResponse: HealthPlanResponse) -> Unit)? = null

    fun setOnAddPlanListener(listener: (healthPlanResponse: HealthPlanResponse) -> Unit) {
        mOnAddPlanListener = listener
    }

    /**
     * Callback for tapping a joined plan. It receives the user plan id first, then the plan id,
     * and is null until set.
     */
    private var mOnPlanDetailListener: ((userPlanId: Long, planId: Long) -> Unit)? = null

    fun setOnPlanDetailListener(listener: (userPlanId: Long, planId: Long) -> Unit) {
        mOnPlanDetailListener = listener
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHealthPlanViewHolder {
        return MyHealthPlanViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_health_plan, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyHealthPlanViewHolder, position: Int) {
        val healthPlanResponse = getItem(position)

        val context = holder.itemView.context

        // planType "012" picks the weight-loss background, name and goal title. Any other value,
        // including null, gets the muscle-gain set. Both titles get a trailing colon.
        if (healthPlanResponse.planType == "012") {
            holder.mIvPlanBg.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.weight_loss_background_image
                )
            )
            holder.mTvPlanName.text =
                context.getString(R.string.healthPlanDetails_weightManagementProgram)
            holder.mTvTargetTitle.text =
                context.getString(R.string.healthPlanDetails_weightLossGoal) + ":"
        } else {
            holder.mIvPlanBg.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.muscle_building_background_image
                )
            )
            holder.mTvPlanName.text =
                context.getString(R.string.healthPlanDetails_muscleGainProgram)
            holder.mTvTargetTitle.text =
                context.getString(R.string.healthPlanDetails_muscleGainingGoals) + ":"
        }

        if (healthPlanResponse.userPlan != null) { // 已加入计划
            // Both groups are set on every bind because recycled holders may still show the other
            // state.
            holder.mGroupAddPlan.hide()
            holder.mGroupPlanDetail.show()
            when (healthPlanResponse.userPlan?.status) { // 1 未执行  2 执行中  其他 已完成
                // Status 1 resets progress to zero, but when both dates are present,
                // calculatePercentage below overwrites it.
                1 -> {
                    holder.mTvPlanSchedule.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.dusty_gray
                        )
                    )
                    holder.mTvPlanSchedule.text = context.getString(R.string.myHealthPlan_notPerformed)
                    holder.mHbpProgress.setProgress(0f)
                }
                2 -> {
                    holder.mTvPlanSchedule.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.inch_worm
                        )
                    )
                    holder.mTvPlanSchedule.text = context.getString(R.string.myHealthPlan_inExecution)
                }
                else -> {
                    // Any status other than 1 or 2, including null, is shown as completed.
                    holder.mTvPlanSchedule.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.dusty_gray
                        )
                    )
                    holder.mTvPlanSchedule.text =
                        context.getString(R.string.myHealthPlan_completed)
                }
            }
            // The goal text is the helper's result from target and initial weight plus a kilogram
            // suffix, shown for both plan types.
            holder.mTvTargetValue.text =
                HealthDataUtil.get().calculateWeightLossGoal(
                    healthPlanResponse.userPlan!!.targetWeight.toDouble(),
                    healthPlanResponse.userPlan!!.initialWeight.toDouble()
                ).toString() + "公斤"
            // If either date is null or empty, the period and progress bar are hidden. Otherwise
            // they are shown again, since a recycled holder may have hidden them. The non-null
            // assertions below rely on this check.
            if (healthPlanResponse.userPlan!!.startDate.isNullOrEmpty() || healthPlanResponse.userPlan!!.endDate.isNullOrEmpty()) {
                holder.mTvExecutionTimeValue.hide()
                holder.mHbpProgress.hide()
            } else {
                holder.mTvExecutionTimeValue.show()
                holder.mHbpProgress.show()
                // The period reads as the start date, the "至" separator, then the end date.
                holder.mTvExecutionTimeValue.text =
                    healthPlanResponse.userPlan!!.startDate + " 至 " + healthPlanResponse.userPlan!!.endDate
                holder.calculatePercentage(
                    healthPlanResponse.userPlan!!.startDate!!,
                    healthPlanResponse.userPlan!!.endDate!!,
                    healthPlanResponse.userPlan!!.executionCycle
                )
            }
        } else {
            holder.mGroupAddPlan.show()
            holder.mGroupPlanDetail.hide()
        }

        // The listener uses the item captured at this bind, so it must be set again on each bind
        // to follow the current item.
        holder.itemView.setOnClickListener {
            if (healthPlanResponse.userPlan != null) {
                val healthPlanId = healthPlanResponse.planId ?: ""
                // Passes the user plan id together with the plan id converted to Long.
                mOnPlanDetailListener?.invoke(
                    healthPlanResponse.userPlan!!.id, healthPlanId.toLong()
                )
            } else {
                mOnAddPlanListener?.invoke(healthPlanResponse)
            }
        }
    }

    /**
     * Looks up each view once per holder so that later binds reuse the references.
     */
    class MyHealthPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mIvPlanBg: AppCompatImageView = itemView.findViewById(R.id.iv_plan_bg)
        val mTvPlanName: AppCompatTextView = itemView.findViewById(R.id.tv_plan_name)
        val mTvPlanSchedule: AppCompatTextView = itemView.findViewById(R.id.tv_plan_schedule)
        val mTvTargetTitle: AppCompatTextView = itemView.findViewById(R.id.tv_target_title)
        val mTvTargetValue: AppCompatTextView = itemView.findViewById(R.id.tv_target_value)
        val mTvExecutionTimeValue: AppCompatTextView =
            itemView.findViewById(R.id.tv_execution_time_value)
        val mHbpProgress: HorizontalProgressBar = itemView.findViewById(R.id.hpb_progress)

        val mGroupAddPlan: Group = itemView.findViewById(R.id.group_add_plan)
        val mGroupPlanDetail: Group = itemView.findViewById(R.id.group_plan_detail)

        /**
         * Captured once when the holder is created. A long-lived holder keeps comparing against
         * that moment, not the current time.
         */
        private val todayDate = Date()

        /**
         * Sets the bar to a 0..1-style fraction of the plan elapsed, based on parsed dates and a
         * cycle given in weeks.
         */
        fun calculatePercentage(
            startDate: String, endDate: String, executionCycle: Int
        ) {
            // These locals shadow the String parameters with the parsed Date values.
            val startDate = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
            val endDate = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(endDate)
            // A plan whose end date is before today shows full progress, whatever its start date.
            if (endDate.before(todayDate)) {
                mHbpProgress.setProgress(1f)
            } else {
                val dayDiff = DateTimeUtil.get().calculateTimeDifferenceInDays(startDate, todayDate)
                // The divisor is the plan length in days minus one. For example, executionCycle 4
                // gives 27, so 10 days after start the progress is 10/27 ≈ 0.37.
                val totalDay = executionCycle * 7 - 1
                mHbpProgress.setProgress(dayDiff.toFloat().div(totalDay))
            }
        }

    }
}
