/*
 * Converts between Date and the app's date strings in the default time zone, building a fresh
 * SimpleDateFormat with Locale.CHINA on each call. It computes whole-day differences by
 * re-expressing each date's calendar day as midnight UTC. Other utilities such as CalendarUtil
 * reach it through the lazy singleton get().
 */
package com.mivanor.android.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期格式化与解析
 * <p>
 * SimpleDateFormat 非线程安全，每次调用都新建
 */
class DateTimeUtil private constructor() {

    /**
     * Locale.CHINA fixes locale-dependent output, such as the weekday text from the E pattern,
     * whatever the device language is.
     */
    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * yyyy-MM-dd，如 2024-01-08
     */
    fun generateyyyyMMddFormatWithHorizontalLine(date: Date): String = format("yyyy-MM-dd", date)

    /**
     * 解析 yyyy-MM-dd；格式不符时抛出 ParseException
     */
    fun parseyyyyMMddFormatWithHorizontalLine(date: String): Date =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!

    /**
     * yyyy年MM月dd日，如 2024年01月08日
     */
    fun yyyyMMddFormatLineWithUnit(date: Date): String = format("yyyy年MM月dd日", date)

    /**
     * MM月dd日，如 01月08日
     */
    fun generateMMddFormatWithUnit(date: Date): String = format("MM月dd日", date)

    /**
     * MM/dd，如 01/08
     */
    fun generateMMddFormatWithBackslash(date: Date): String = format("MM/dd", date)

    fun generateMMddFormatWithBackslash(date: String): String =
        generateMMddFormatWithBackslash(parseyyyyMMddFormatWithHorizontalLine(date))

    /**
     * yyyy/MM/dd 星期，如 2024/01/08 周一
     */
    fun generateyyyyMMddEFormatWithBackslash(date: Date): String = format("yyyy/MM/dd E", date)

    /**
     * yyyy-MM-dd HH:mm，如 2024-01-08 09:30
     */
    fun generateYyyyMMddHHmmFormat(date: Date): String = format("yyyy-MM-dd HH:mm", date)

    /**
     * yyyy-MM-dd 转为 MM月dd日 星期，如 2024-01-08 转为 01月08日 周一
     */
    fun getWeekDayFromDateString(date: String): String =
        format("MM月dd日 E", parseyyyyMMddFormatWithHorizontalLine(date))

    /**
     * 是否为今天
     */
    fun checkDateIsToday(date: Date): Boolean =
        generateyyyyMMddFormatWithHorizontalLine(date) == generateyyyyMMddFormatWithHorizontalLine(Date())

    /**
     * 两个日期相差的天数（按自然日计算，不足一天的时分秒忽略）；end 早于 start 时为负数
     */
    fun calculateTimeDifferenceInDays(start: Date, end: Date): Int {
        // 以各自当天 0 点的 UTC 偏移后时间计算，避免夏令时造成的 23/25 小时
        val startDay = Calendar.getInstance().apply { time = start }.let { utcDayMillis(it) }
        // Both values are exact UTC midnights, so the difference is a whole number of days and
        // toDays loses nothing. For example, 23:59 on the 8th and 00:01 on the 10th give 2.
        val endDay = Calendar.getInstance().apply { time = end }.let { utcDayMillis(it) }
        return TimeUnit.MILLISECONDS.toDays(endDay - startDay).toInt()
    }

    private fun utcDayMillis(calendar: Calendar): Long {
        val utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        // clear() drops the current time fields, so only the copied year, month and day remain and
        // timeInMillis is exactly that day's UTC midnight.
        utc.clear()
        utc.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        return utc.timeInMillis
    }

    companion object {
        private val instance: DateTimeUtil by lazy { DateTimeUtil() }

        @JvmStatic
        fun get() = instance
    }
}
