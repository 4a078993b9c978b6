package com.mivanor.android.rainbow.components.calendar

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil]实现
 */
class CalendarDiffCallback : DiffUtil.ItemCallback<CalendarEntity>() {
    /**
     * Identity is the day string alone, so "5" of the previous month matches "5" of this month;
     * their contents then differ by date and dayType.
     */
    override fun areItemsTheSame(oldItem: CalendarEntity, newItem: CalendarEntity): Boolean {
        //两次集合中日期是否相同
        return oldItem.day == newItem.day
    }

    /**
     * isSelect, isAdd and isCurrent are compared too, so a new list differing only in those flags
     * is rebound.
     */
    override fun areContentsTheSame(oldItem: CalendarEntity, newItem: CalendarEntity): Boolean {
        //日期&类型&周几 都跟原来一样
        return oldItem.date?.time == newItem.date?.time
                && oldItem.dayType == newItem.dayType
                && oldItem.weekOfDay == newItem.weekOfDay
                && oldItem.isSelect == newItem.isSelect
                && oldItem.isAdd == newItem.isAdd
                && oldItem.isCurrent == newItem.isCurrent
    }
}
