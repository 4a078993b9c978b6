package com.mivanor.android.rainbow.dataSource.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.WeightRecord

/**
 * 体重趋势
 *
 * @param startAndEndTime 开始和结束日期展示
 * @param startTime 开始日期
 * @param endTime 结束日期
 * @param targetWeight 目标体重
 * @param weightRecordList 体重数据
 */
data class WeightTrendEntity(
    val startAndEndTime: String,
    val startTime: String,
    val endTime: String,
    val targetWeight: Double,
    val weightRecordList: List<WeightRecord>
)
