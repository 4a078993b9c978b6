package com.mivanor.android.common.dataSource.drinkWater

/**
 * 周、月、年饮水统计的起止日期（yyyy-MM-dd）
 */
data class DrinkWaterStatisticsRequestBody(
    val startTime: String,
    val endTime: String
)
