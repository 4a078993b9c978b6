/*
 * Describes a user's weight plan: initial, target and current weight, status, optional dates and
 * cycle length.
 */
package com.mivanor.android.common.dataSource.healthManagement

data class UserPlan(
    val id: Long,
    val initialWeight: Float,
    val targetWeight: Float,
    val currentWeight: Float,
    val status: Int, // 1：执行中 0:结束
    val startDate: String?,
    val endDate: String?,
    val executionCycle: Int
)
