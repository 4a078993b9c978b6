/*
 * Renders health management plan cards in a RecyclerView. Each card either shows an existing user
 * plan's weights and a circular progress arc, or offers to add a plan. ListAdapter diffs submitted
 * lists with the injected callback, onCreateViewHolder inflates the card, and onBindViewHolder
 * fills it and installs its click handler. The two listeners live on the adapter and are read only
 * when a card is clicked, so they can be set before or after binding.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivanor.android.common.utils.keepDecimalPlace
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.SweepCircularProgressBar
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class HealthManagementPlanPanelAdapter(diffCallback: DiffUtil.ItemCallback<HealthManagementPlanPanelEntity>) :
    ListAdapter<HealthManagementPlanPanelEntity, HealthManagementPlanPanelAdapter.HealthManagementPlanPanelViewHolder>(
        diffCallback
    ) {
    //添加计划按钮回调
    private var mOnAddPlanListener: ((entity: HealthManagementPlanPanelEntity) -> Unit)? = null

    //跳转至计划详情回调
    private var mOnPlanDetailListener: ((userPlanId: Long, planId: Long) -> Unit)? = null

    /**
     * Replaces any earlier listener; it receives the whole entity when the clicked card has no
     * userPlan.
     */
    fun setOnAddPlanListener(listener: (entity: HealthManagementPlanPanelEntity) -> Unit) {
        mOnAddPlanListener = listener
    }

    /**
     * Replaces any earlier listener; it receives userPlan.id and the parsed planId when the
     * clicked card has a userPlan.
     */
    fun setOnPlanDetailListener(listener: (userPlanId: Long, planId: Long) -> Unit) {
        mOnPlanDetailListener = listener
    }

    /**
     * Looks up every child view once, when the holder is created, so binding never searches the
     * view tree again.
     */
    class HealthManagementPlanPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mIvTargetIcon: AppCompatImageView = itemView.findViewById(R.id.iv_target_icon)
        val mTvPlanType: AppCompatTextView = itemView.findViewById(R.id.tv_plan_type)
        val mTvInitWeightValue: AppCompatTextView = itemView.findViewById(R.id.tv_init_weight_value)
        val mTvCurrentWeightMiddleDes: AppCompatTextView =
            itemView.findViewById(R.id.tv_current_weight_middle_des)
        val mTvCurrentWeightRearDes: AppCompatTextView =
            itemView.findViewById(R.id.tv_current_weight_rear_des)
        val mTvTargetWeightValue: AppCompatTextView = itemView.findViewById(R.id.tv_target_weight_value)
        val mCpbWeightProgress: SweepCircularProgressBar =
            itemView.findViewById(R.id.cpb_weight_progress)

        val mAddPlanBg = itemView.findViewById<View>(R.id.v_add_plan_stroke_bg)
        /**
         * The two groups are always toggled in opposite directions, so only one of the add-plan
         * and detail layouts is visible.
         */
        val mGroupAddPlan = itemView.findViewById<Group>(R.id.group_add_plan)
        val mGroupPlanDetail = itemView.findViewById<Group>(R.id.group_plan_detail)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthManagementPlanPanelViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_health_plan_panel, parent, false)
        return HealthManagementPlanPanelViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: HealthManagementPlanPanelViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Only these two codes set the text; for any other planType the view keeps whatever text
        // it already had.
        when (item.planType) {
            "011" ->
                holder.mTvPlanType.setText(R.string.headlthManagment_muscleGainPlanGoals)
            "012" ->
                holder.mTvPlanType.setText(R.string.headlthManagment_weightLossProgramGoals)
        }
        item.userPlan?.let {
            // 有数据
            holder.mGroupAddPlan.hide()
            holder.mGroupPlanDetail.show()

            holder.mTvInitWeightValue.text = it.initialWeight.toString()
            holder.mTvTargetWeightValue.text = it.targetWeight.toString()

            // Example: initial 80, target 70, current 75 gives a difference of 5 and progress (1 -
            // 5/10) * 360 = 180 degrees.
            val currentDifference = keepDecimalPlace(1, (it.currentWeight - it.targetWeight).toDouble())
            val progress =
                (1 - (currentDifference.toFloat() / (it.initialWeight - it.targetWeight).toFloat())) * 360
            holder.mTvCurrentWeightMiddleDes.text = it.currentWeight.toString()
            // When current weight is at or below target, the difference is not positive and 0 is
            // shown instead.
            holder.mTvCurrentWeightRearDes.text = holder.itemView.context.getString(
                R.string.headlthManagment_currentWeightDifference,
                (if (currentDifference.toFloat() > 0.0f) currentDifference else 0).toString()
            )
            // The angle is truncated to whole degrees.
            holder.mCpbWeightProgress.setSweepAngle(progress.toInt())
        } ?: run {
            // 没有数据
            holder.mGroupAddPlan.show()
            holder.mGroupPlanDetail.hide()
        }
        // The listener is set again on every bind, so the closure always captures the item bound
        // most recently.
        holder.itemView.setOnClickListener {
            val userPlan = item.userPlan
            if (userPlan != null) {
                //已经有计划了，跳转至详情
                val planId = item.planId?.toLongOrNull() ?: -1L
                mOnPlanDetailListener?.invoke(userPlan.id, planId)
            } else {
                //添加新计划
                mOnAddPlanListener?.invoke(item)
            }
        }
    }
}
