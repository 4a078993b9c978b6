package com.mivanor.android.rainbow.dashboard.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.github.quarolor.CircleProgress
import com.mivanor.android.base.extension.gone
import com.mivanor.android.base.extension.visible
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.CircularProgressBar
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.utils.taskSuspensionItemTypeToDrawable
import com.mivanor.android.rainbow.utils.taskSuspensionItemTypeToUnit

class TodoListAdapter(diffCallback: DiffUtil.ItemCallback<TaskSuspensionEntity>)
    : ListAdapter<TaskSuspensionEntity, TodoListAdapter.TodoListViewHolder>(diffCallback) {

    /**
     * Stays null until setOnClickListener is called. Clicks before then, and clicks on items with
     * a null itemType, do nothing.
     */
    private var mOnClickListener: ((String) -> Unit)? = null

    fun setOnClickListener(listener: (String) -> Unit) {
        mOnClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TodoListViewHolder(inflater.inflate(R.layout.item_todolist, parent, false))
    }

    override fun onBindViewHolder(holder: TodoListViewHolder, position: Int) {
        val item = getItem(position)
        val drawable = taskSuspensionItemTypeToDrawable(item.itemType)
        val unit = taskSuspensionItemTypeToUnit(item.itemType)


        // Branch order matters: with done 0 and target 0 the first branch wins and shows the
        // waiting icon, not the finished one. For example, done 3 of 3 gives the finished icon,
        // and done 2 of 5 reaches the partial branch.
        when {
            item.itemValueDone.toDouble() == 0.0 -> {
                holder.mIvTodolistState.setImageResource(R.drawable.ic_wait_start)
                gone(holder.cp)
            }
            item.itemValueDone.toDouble() >= item.itemValueTarget.toDouble() -> {
                holder.mIvTodolistState.setImageResource(R.drawable.ic_finish2)
                gone(holder.cp)
            }
            item.itemValueDone.toDouble() > 0 -> {
                // Type "02" and its four subtypes show the finished icon as soon as any progress
                // exists, with no ring.
                when (item.itemType) {
                    "02",
                    "0201",
                    "0202",
                    "0203",
                    "0204",
                    -> {
                        holder.mIvTodolistState.setImageResource(R.drawable.ic_finish2)
                        gone(holder.cp)
                    }
                    else -> {
                        // Clearing the status icon leaves the ring as the only indicator, showing
                        // done out of target, such as 2 of 5.
                        holder.mIvTodolistState.setImageResource(0)
                        holder.cp.maxProgress = item.itemValueTarget.toFloat()
                        holder.cp.progress = item.itemValueDone.toFloat()

                        visible(holder.cp)
                    }
                }
            }

        }

        // Type "05" hides both value texts and shows the record prompt instead. Other types show,
        // for example, done 2 and target 5 as "2" plus the unit and "/5" plus the unit.
        if (item.itemType != "05") {
            holder.mTvTodolistCurrentValue.text = item.itemValueDone + unit
            holder.mTvTodolistTypeTotalValue.text = "/" + item.itemValueTarget + unit

            holder.mTvTodolistCurrentValue.show()
            holder.mTvTodolistTypeTotalValue.show()
            holder.mTvToRecord.hide()
        } else {
            holder.mTvTodolistCurrentValue.hide()
            holder.mTvTodolistTypeTotalValue.hide()
            holder.mTvToRecord.show()
        }

        holder.mTvTodolistType.text = item.itemName

        holder.mIvTodolistType.setImageDrawable(drawable)

        // The listener is read at click time, so a listener set after binding still applies.
        holder.itemView.setOnClickListener {
            item.itemType?.let { itemType ->
                mOnClickListener?.invoke(itemType)
            }
        }
    }

    /**
     * Turns done out of total into degrees clamped to 1..360. For example, 2 of 5 gives 144, and 6
     * of 5 gives 432, which becomes 360. Zero done, a zero total or NaN all give 1.
     */
    private fun calculateProgress(done: Double, total: Double): Float {
        val calculateProgress = (done.toFloat() / total.toFloat()) * 360
        return if (java.lang.Float.isNaN(calculateProgress) || java.lang.Float.isInfinite(calculateProgress) || calculateProgress <= 0f) {
            1f
        } else if (calculateProgress > 360f) {
            360f
        } else {
            calculateProgress
        }
    }


    /**
     * Looks up each child view once when the row is created, so binding only has to set values.
     */
    class TodoListViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val mIvTodolistState: AppCompatImageView = itemView.findViewById(R.id.iv_item_todolist_status)
        val cpbProgress: CircularProgressBar = itemView.findViewById(R.id.cpb_progress)
        val cp: CircleProgress = itemView.findViewById(R.id.cp_ing)
        val mTvTodolistType: AppCompatTextView = itemView.findViewById(R.id.tv_todolist_type)
        val mTvTodolistCurrentValue: AppCompatTextView = itemView.findViewById(R.id.tv_todolist_current_value)
        val mTvTodolistTypeTotalValue: AppCompatTextView = itemView.findViewById(R.id.tv_todolist_type_total_value)
        val mTvToRecord: AppCompatTextView = itemView.findViewById(R.id.tv_to_record)
        val mIvTodolistType: AppCompatImageView = itemView.findViewById(R.id.iv_todolist_type)
    }
}
