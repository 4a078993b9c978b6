/*
 * Week, month and year arithmetic over java.util.Calendar. Every input is first normalised by
 * calendarOf to midnight in the default time zone. String dates are parsed and formatted through
 * the DateTimeUtil singleton, and week ranges are built by moving to Monday and adding days. The
 * month-grid values combine the month bounds, the Monday/Sunday helpers and DateTimeUtil's day
 * difference. The plus/minus helpers change the Calendar passed in rather than returning a new
 * one.
 */
package com.mivanor.android.common.utils

import java.util.Calendar
import java.util.Date

/**
 * 日历计算：周（周一至周日）、月、年的起止日期与日期加减
 * <p>
 * 返回的日期均为当天 0 点；字符串日期格式为 yyyy-MM-dd
 */
class CalendarUtil private constructor() {

    private val dateTimeUtil get() = DateTimeUtil.get()

    /** 当天 0 点 */
    private fun Calendar.toStartOfDay(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Truncates to midnight, so results never carry a time of day and day additions start from
     * 00:00.
     */
    private fun calendarOf(date: Date): Calendar =
        Calendar.getInstance().apply { time = date }.toStartOfDay()

    private fun calendarOf(date: String): Calendar =
        calendarOf(dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(date))

    /** 移到所在周的周一（周日视为一周的最后一天） */
    private fun Calendar.toMonday(): Calendar = apply {
        // Calendar numbers Sunday 1 to Saturday 7, so (day + 5) % 7 maps Monday 2 to 0 and Sunday
        // 1 to 6. For example, a Sunday moves back six days to the previous Monday.
        val daysFromMonday = (get(Calendar.DAY_OF_WEEK) + 5) % 7
        add(Calendar.DAY_OF_MONTH, -daysFromMonday)
    }

    /**
     * 日期加减天数，返回 yyyy-MM-dd
     */
    fun datePlusDay(date: Date, day: Int): String =
        dateTimeUtil.generateyyyyMMddFormatWithHorizontalLine(
            calendarOf(date).apply { add(Calendar.DAY_OF_MONTH, day) }.time
        )

    fun datePlusDay(date: String, day: Int): String =
        datePlusDay(dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(date), day)

    /**
     * 日期加减月数，返回 yyyy-MM-dd；目标月没有该日时取月末，如 03-31 减一月为 02-29/02-28
     */
    fun datePlusMonth(date: String, month: Int): String =
        dateTimeUtil.generateyyyyMMddFormatWithHorizontalLine(
            calendarOf(date).apply { add(Calendar.MONTH, month) }.time
        )

    /**
     * 日期所在的月份，与 Calendar.MONTH 相同（一月为 0）
     */
    fun currentMonth(date: Date): Int = calendarOf(date)[Calendar.MONTH]

    /**
     * 日期是星期几，与 Calendar.DAY_OF_WEEK 相同（周日为 1，周一为 2）
     */
    fun getWhichDay(date: String): Int = calendarOf(date)[Calendar.DAY_OF_WEEK]

    fun getWhichDay(calendar: Calendar): Int = calendar[Calendar.DAY_OF_WEEK]

    /**
     * 日期所在周的周一
     */
    fun currentMondayDate(date: Date): Date = calendarOf(date).toMonday().time

    fun currentMondayDate(date: String): Date = calendarOf(date).toMonday().time

    /**
     * 日期所在周的周日
     */
    fun currentSundayDate(date: Date): Date =
        calendarOf(date).toMonday().apply { add(Calendar.DAY_OF_MONTH, 6) }.time

    fun currentSundayDate(date: String): Date =
        currentSundayDate(dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(date))

    /**
     * date 所在周中星期为 dayOfWeek（Calendar.DAY_OF_WEEK，周日为 1）的那一天
     */
    fun calculationDate(date: String, dayOfWeek: Int): Date =
        calendarOf(date).toMonday().apply { add(Calendar.DAY_OF_MONTH, (dayOfWeek + 5) % 7) }.time

    /**
     * calendar 所在周的周一和周日
     */
    fun getMondayToSundayThisWeek(calendar: Calendar): Pair<Date, Date> =
        Pair(currentMondayDate(calendar.time), currentSundayDate(calendar.time))

    /**
     * calendar 所在月的第一天和最后一天
     */
    fun getMonthFirstDayToLastDay(calendar: Calendar): Pair<Date, Date> {
        val first = calendarOf(calendar.time).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Cloned from first so the last-day calendar keeps the same year and month.
        // getActualMaximum then gives 28 to 31, for example 29 for February in a leap year.
        val last = (first.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return Pair(first.time, last.time)
    }

    /**
     * calendar 所在年的 1 月 1 日和 12 月 31 日
     */
    fun getYearToYear(calendar: Calendar): Pair<Date, Date> {
        // DAY_OF_YEAR 1 is 1 January. The clone's actual maximum is 365 or 366, so last lands on
        // 31 December.
        val first = calendarOf(calendar.time).apply { set(Calendar.DAY_OF_YEAR, 1) }
        val last = (first.clone() as Calendar).apply {
            set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
        }
        return Pair(first.time, last.time)
    }

    /**
     * 同 [getYearToYear]
     */
    fun getThisYear(calendar: Calendar): Pair<Date, Date> = getYearToYear(calendar)

    /**
     * Shifts the given calendar in place and returns Unit, so callers read the new date from their
     * own calendar afterwards.
     */
    fun currentDateReduceOneWeek(calendar: Calendar) = calendar.add(Calendar.WEEK_OF_YEAR, -1)

    fun currentDatePlusOneWeek(calendar: Calendar) = calendar.add(Calendar.WEEK_OF_YEAR, 1)

    /**
     * Month shifts clamp to the target month's last day. For example, 31 March minus one month
     * becomes the end of February.
     */
    fun currentDateReduceOneMonth(calendar: Calendar) = calendar.add(Calendar.MONTH, -1)

    fun currentDatePlusOneMonth(calendar: Calendar) = calendar.add(Calendar.MONTH, 1)

    fun currentDateReduceOneYear(calendar: Calendar) = calendar.add(Calendar.YEAR, -1)

    fun currentDatePlusOneYear(calendar: Calendar) = calendar.add(Calendar.YEAR, 1)

    /**
     * 本月的整周范围：从包含 1 日那周的周一，到包含月末那周的周日（yyyy-MM-dd）
     */
    fun getMonthWeekStartAndEndTime(): Pair<String, String> {
        // Uses today's month. For example, if the 1st is a Wednesday the range starts two days
        // earlier on Monday, and if the last day is a Friday it ends two days later on Sunday.
        val (firstDay, lastDay) = getMonthFirstDayToLastDay(Calendar.getInstance())
        return Pair(
            dateTimeUtil.generateyyyyMMddFormatWithHorizontalLine(currentMondayDate(firstDay)),
            dateTimeUtil.generateyyyyMMddFormatWithHorizontalLine(currentSundayDate(lastDay))
        )
    }

    /**
     * 本月整周范围（见 [getMonthWeekStartAndEndTime]）包含的周数，为 4 至 6
     */
    val currentWeekOfMonthQuantity: Int
        get() {
            val (start, end) = getMonthWeekStartAndEndTime()
            // The +1 makes the day count inclusive. For example, a Monday and a Sunday 34 days
            // apart give 35 days, and 35 / 7 = 5 weeks.
            return (dateTimeUtil.calculateTimeDifferenceInDays(
                dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(start),
                dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(end)
            ) + 1) / 7
        }

    /**
     * 今天位于本月整周范围中的第几周，从 1 开始
     */
    val currentWeekOfMonth: Int
        get() = dateTimeUtil.calculateTimeDifferenceInDays(
            dateTimeUtil.parseyyyyMMddFormatWithHorizontalLine(getMonthWeekStartAndEndTime().first),
            Date()
        ) / 7 + 1

    companion object {
        /**
         * Created on first use by lazy, which is synchronized by default, so every call to get()
         * returns the same instance.
         */
        private val instance: CalendarUtil by lazy { CalendarUtil() }

        @JvmStatic
        fun get() = instance
    }
}
