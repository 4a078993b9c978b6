package com.mivanor.android.rainbow.components.calendar

import java.util.Date

/**
 * In CalendarAdapter, isSelect takes precedence over isAdd and isAdd over isCurrent when picking
 * colours.
 */
data class CalendarEntity(
    var dayType: Int = 0,               /* 日期类型  0 ：当月   1：上月   2：下月 */
    var weekOfDay: String = "",         /* 星期几 */
    var day: String = "",               /* 天 */
    var date: Date? = null,             /* 日期 */
    var isAdd: Boolean = false,         /* 是否是选中的日期 */
    var isSelect: Boolean = false,      /* 是否是选中的日期 */
    var isCurrent: Boolean = false,     /* 是否是当前日期 */
    var mode: Int = 1
)
