/*
 * Renders health submenu entries as cards in a RecyclerView through ListAdapter, which diffs each
 * submitted list with the callback passed to the constructor. onCreateViewHolder inflates one card
 * layout, and the holder caches its child views. onBindViewHolder picks a title, icon, description
 * and ring colour for the entry's type, then fills the done/target text, the tap handler and the
 * ring progress. The tap listener sits in a field that is read only when a card is tapped, so it
 * can be set before or after lists are submitted.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.github.quarolor.CircleProgress
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.StatusBallView
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuType
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class HealthManagementSubmenuAdapter(diffCallback: DiffUtil.ItemCallback<HealthManagementSubmenuEntity>) :
    ListAdapter<HealthManagementSubmenuEntity, HealthManagementSubmenuAdapter.HealthManagementSubmenuViewHolder>(diffCallback) {
    /**
     * Null until setOnClickListener is called; taps before then do nothing because the call below
     * uses a safe-call invoke.
     */
    private var mOnClickListener: ((HealthManagementSubmenuEntity) -> Unit)? = null

    // 提供一个公开方法来设置监听器
    fun setOnClickListener(listener: (HealthManagementSubmenuEntity) -> Unit) {
        this.mOnClickListener = listener
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself; viewType is ignored, so every row uses the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthManagementSubmenuViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_health_managemnt_submenu, parent, false)
        return HealthManagementSubmenuViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HealthManagementSubmenuViewHolder, position: Int) {
        val healthManagementSubmenuEntity = getItem(position)
        val context = holder.itemView.context
        // Every branch sets the visibility of each toggled view, not only the views it shows,
        // because holders are recycled: a card that showed the add and reduce buttons for
        // DRINK_WATER must hide them again when it is reused for SPORT. The water and step
        // branches leave the status ball colour unset because they hide the ball.
        when (healthManagementSubmenuEntity.submenuType) {
            HealthManagementSubmenuType.SPORT -> {
                holder.mStatusBall.show()
                holder.mIvSubmenuCenter.show()
                holder.mTvProgressDescribe.show()
                holder.mIvAdd.hide()
                holder.mIvReduce.hide()
                holder.mTvSubmenuTitle.text = "运动"
                holder.mStatusBall.color = R.color.hippie_blue
                holder.mIvSubmenuCenter.setImageResource(R.drawable.sport)
                holder.mTvProgressDescribe.text = context.getString(R.string.healthManagement_stillNeedToConsume)
                holder.mLayProgress.setRingProgressColor(Color.parseColor("#45A790"))
            }

            HealthManagementSubmenuType.DIET -> {
                holder.mStatusBall.show()
                holder.mIvSubmenuCenter.show()
                holder.mTvProgressDescribe.show()
                holder.mIvAdd.hide()
                holder.mIvReduce.hide()
                holder.mTvSubmenuTitle.text = "饮食"
                holder.mStatusBall.color = R.color.fire_bush
                holder.mIvSubmenuCenter.setImageResource(R.drawable.diet)
                holder.mTvProgressDescribe.text = context.getString(R.string.healthManagement_canAlsoEat)
                holder.mLayProgress.setRingProgressColor(Color.parseColor("#EA9C33"))
            }

            HealthManagementSubmenuType.DRINK_WATER -> {
                holder.mStatusBall.hide()
                holder.mIvSubmenuCenter.show()
                holder.mTvProgressDescribe.show()
                holder.mIvAdd.show()
                holder.mIvReduce.show()
                holder.mTvSubmenuTitle.text = "喝水"
                holder.mIvSubmenuCenter.setImageResource(R.drawable.drink)
                holder.mTvProgressDescribe.text = context.getString(R.string.healthManagement_drinkingWater)
                holder.mLayProgress.setRingProgressColor(Color.parseColor("#7DAAEC"))
            }

            HealthManagementSubmenuType.STEP_COUNT -> {
                holder.mStatusBall.hide()
                holder.mIvSubmenuCenter.show()
                holder.mTvProgressDescribe.show()
                holder.mIvAdd.hide()
                holder.mIvReduce.hide()
                holder.mTvSubmenuTitle.text = "步数"
                holder.mIvSubmenuCenter.setImageResource(R.drawable.foot)
                holder.mTvProgressDescribe.text = context.getString(R.string.healthManagement_stepsTaken)
                holder.mLayProgress.setRingProgressColor(Color.parseColor("#D274BB"))
            }
        }
        // countTxt is used only for its length, which marks where the done value ends in the
        // combined text; done 1200 and target 2000 give "1200/2000", so the spans cover indices 0
        // to 4 and "/2000" keeps the TextView's own style.
        val countTxt = "${healthManagementSubmenuEntity.itemValueDone}"
        val fullText = SpannableStringBuilder("${healthManagementSubmenuEntity.itemValueDone}/${healthManagementSubmenuEntity.itemValueTarget}")
        // 设置 countTxt 的样式
        fullText.setSpan(
            AbsoluteSizeSpan(ConvertUtils.sp2px(16F)), 0, countTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // AbsoluteSizeSpan takes pixels, hence the sp2px conversion; together the three spans make
        // the done value larger, darker and bold.
        fullText.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, countTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        fullText.setSpan(StyleSpan(Typeface.BOLD), 0, countTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        holder.mTvProgress.text = fullText

        // The lambda captures the entity bound at this moment and reads mOnClickListener only at
        // tap time, so a newer entity reaches the callback only after this position is rebound.
        holder.mClSubmenu.setOnClickListener {
            mOnClickListener?.invoke(healthManagementSubmenuEntity)
        }
        // 设置环形进度条
        holder.mLayProgress.maxProgress =
            if (healthManagementSubmenuEntity.itemValueTarget.toFloat() == 0f) 1f else healthManagementSubmenuEntity.itemValueTarget.toFloat()
        // maxProgress is set first because this clamp reads it back from the view. A target of 0
        // becomes a max of 1, so the ring never has a zero maximum. Done 2500 with target 2000
        // fills the ring at 2000. Done 5 with target 0 gives max 1 and a full ring, while done 0
        // with target 0 stays empty.
        holder.mLayProgress.progress =
            if (healthManagementSubmenuEntity.itemValueDone.toFloat() > holder.mLayProgress.maxProgress) holder.mLayProgress.maxProgress else healthManagementSubmenuEntity.itemValueDone.toFloat()
    }

    /**
     * Each child view is looked up once per holder, so binds reuse the references. Every id must
     * exist in the inflated layout, because the non-null property types make a missing view fail
     * when the holder is built.
     */
    class HealthManagementSubmenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mClSubmenu: ConstraintLayout = itemView.findViewById(R.id.cl_submenu)
        val mTvSubmenuTitle: AppCompatTextView = itemView.findViewById(R.id.tv_submenu_title)
        val mStatusBall: StatusBallView = itemView.findViewById(R.id.sb_change)
        val mIvBack: AppCompatImageView = itemView.findViewById(R.id.iv_back)
        val mLayProgress: CircleProgress = itemView.findViewById(R.id.cp_progress)   //环形进度条
        val mIvSubmenuCenter: AppCompatImageView = itemView.findViewById(R.id.iv_submenu_center)
        val mTvProgress: AppCompatTextView = itemView.findViewById(R.id.tv_progress)
        val mTvProgressDescribe: AppCompatTextView = itemView.findViewById(R.id.tv_progress_describe)
        val mIvAdd: AppCompatImageView = itemView.findViewById(R.id.iv_add)
        val mIvReduce: AppCompatImageView = itemView.findViewById(R.id.iv_reduce)
    }

}
