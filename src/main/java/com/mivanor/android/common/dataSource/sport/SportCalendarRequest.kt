package com.mivanor.android.common.dataSource.sport

/**
 * 查询有记录的日期的起止日期（yyyy-MM-dd）
 */
data class SportCalendarRequest(
    val startDate: String,
    val endDate: String
)
