/*
 * Binds calendar day cells in a RecyclerView through ListAdapter, and the DiffUtil callback passed
 * in by the caller decides which cells rebind. Each bind sets the day label, a text color from
 * getDayTextColor and a background from setupChecked. Both read the same isSelect, isAdd and
 * isCurrent flags plus mode: mode 2 picks the yellow and orange resources, and any other value
 * picks the blue and green ones. Clicks reach the listener set by setOnClickListener after the
 * isSelectAfter and date checks.
 */
package com.mivanor.android.rainbow.components.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日历适配器
 */
class CalendarAdapter(diffCallback: DiffUtil.ItemCallback<CalendarEntity>) :
  ListAdapter<CalendarEntity, CalendarAdapter.CalendarViewHolder>(diffCallback) {

  private var mOnClickListener: ((position: Int, entity: CalendarEntity) -> Unit)? = null

  /**
   * Defaults to false, so until setIsSelectAfter(true) is called the click filter in
   * onBindViewHolder applies.
   */
  private var isSelectAfter = false//当前时间之后的日期是否可以被选中
  /**
   * Only the value 2 is tested. setMode does not rebind, so visible cells keep their old look
   * until they are bound again.
   */
  private var mode = 0
  fun setMode(mode: Int) {
    this.mode = mode
  }

  fun setOnClickListener(listener: (position: Int, entity: CalendarEntity) -> Unit) {
    this.mOnClickListener = listener
  }

  inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTvDay: AppCompatTextView = itemView.findViewById(R.id.tv_day)

    /**
     * Checks isSelect first, then isAdd with or without isCurrent (both give the same drawable),
     * then isCurrent alone. A day with none of these flags gets background 0, which clears a
     * drawable left on a recycled holder. Example: isSelect false, isAdd false, isCurrent true and
     * mode 2 give the yellow-edged drawable.
     */
    fun setupChecked(position: Int) {
      val entity = getItem(position)
      when {
        entity.isSelect -> {
          when {
            entity.isCurrent && entity.isAdd -> {
              if (mode == 2) {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_yellow_bg)
              } else {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg)
              }
            }
            entity.isAdd -> {
              if (mode == 2) {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_yellow_bg)
              } else {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg)
              }
            }
            else -> {
              if (mode == 2) {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_current_bg)
              } else {
                mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_current_blue_bg)
              }
            }
          }
        }
        entity.isAdd && entity.isCurrent -> {
          if (mode == 2) {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_gary_yellow_bg)
          } else {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_blue_gary_bg)
          }
        }
        entity.isAdd -> {
          if (mode == 2) {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_gary_yellow_bg)
          } else {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_blue_gary_bg)
          }
        }
        entity.isCurrent -> {
          if (mode == 2) {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_edge_yellow_gary_bg)
          } else {
            mTvDay.setBackgroundResource(R.drawable.shape_calendar_day_edge_blue_gary_bg)
          }
        }
        else -> {
          mTvDay.setBackgroundResource(0)
        }
      }
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
    return CalendarViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false)
    )
  }

  override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
    val entity = getItem(position)
    holder.mTvDay.text = entity.day
    if (entity.isCurrent) {
      holder.mTvDay.text = "今"
    } else {
      holder.mTvDay.text = entity.day
    }

    holder.mTvDay.setTextColor(getDayTextColor(holder, entity))

    //被选中的item背景设置
    holder.setupChecked(holder.layoutPosition)

    //点击事件
    holder.itemView.setOnClickListener {
      // Unless isSelectAfter is set, only days before currentDate, days of the previous month, or
      // today are clickable. entity.date must be non-null here, because both date checks
      // dereference it.
      if (!isSelectAfter) {
        // Example: with isSelectAfter false, a dayType 0 day later than today fails all three
        // checks and the click is dropped, and so does a dayType 2 day.
        if (!canSelectableDate(entity) && !lastMonth(entity) && !today(entity))
          return@setOnClickListener
      }
      // layoutPosition is read at click time rather than at bind time, so it reflects list changes
      // made since binding.
      mOnClickListener?.invoke(holder.layoutPosition, entity)
    }

  }

  private fun getDayTextColor(holder: CalendarViewHolder, entity: CalendarEntity): Int {
    val context = holder.itemView.context

    // Days of the previous or next month are silver whatever their flags are, so the flags only
    // matter for the other day types.
    return if (notBelongCurrentMonth(entity)) {
      ContextCompat.getColor(context, R.color.silver)
    } else {
      when {
        entity.isSelect -> when {
          entity.isCurrent && entity.isAdd -> ContextCompat.getColor(context, R.color.white)
          entity.isAdd -> ContextCompat.getColor(context, R.color.white)
          else -> if (mode == 2) {
            ContextCompat.getColor(context, R.color.color_ff7515)
          } else {
            ContextCompat.getColor(context, R.color.persian_green)
          }
        }
        entity.isAdd && entity.isCurrent -> {
          ContextCompat.getColor(context, R.color.white)
        }
        entity.isAdd -> {
          ContextCompat.getColor(context, R.color.white)
        }
        entity.isCurrent -> {
          if (mode == 2) {
            ContextCompat.getColor(context, R.color.color_FFD5B8)
          } else {
            ContextCompat.getColor(context, R.color.color_CAEEE6)
          }
        }
        else -> {
          ContextCompat.getColor(context, R.color.mine_shaft)
        }
      }
    }
  }


  // dayType 0本月1上月2下月
  private fun notBelongCurrentMonth(entity: CalendarEntity): Boolean {
    return entity.dayType == 1 || entity.dayType == 2
  }

  private fun lastMonth(entity: CalendarEntity): Boolean {
    return entity.dayType == 1
  }

  private val simpleDateFormat = SimpleDateFormat("yy.MM.dd")
  /**
   * Captured once when the adapter is created, so today and the after-check stay fixed even if the
   * screen stays open past midnight.
   */
  private val currentDate = Date()
  private fun today(entity: CalendarEntity): Boolean {
    // Compares yy.MM.dd strings, so the time of day is ignored. The formatter uses the default
    // locale and time zone.
    return simpleDateFormat.format(currentDate) == simpleDateFormat.format(entity.date!!)
  }
  private fun canSelectableDate(entity: CalendarEntity): Boolean {
    // Strict comparison: a date later on the current day fails here, which is why today() is
    // checked separately.
    return currentDate.after(entity.date)
  }

  fun setIsSelectAfter(isSelect: Boolean) {
    isSelectAfter = isSelect
  }

}
