package com.mivanor.android.rainbow.dataSource.healthManagement

/**
 * 用户方案
 *
 * @param id 用户方案id
 * @param initialWeight 起始体重
 * @param targetWeight 目标体重
 * @param currentWeight 当前体重
 * @param status 方案状态
 * @param startDate 开始日期
 * @param endDate 结束日期
 * @param executionCycle 执行周期
 */
data class UserPlanEntity(
    val id: Long,
    val initialWeight: Float,
    val targetWeight: Float,
    val currentWeight: Float,
    val status: Int,
    val startDate: String?,
    val endDate: String?,
    val executionCycle: Int
)
