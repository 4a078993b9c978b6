package com.mivanor.android.common.dataSource.healthManagement

/**
 * 健康计划列表项；用户已加入该计划时 userPlan 不为 null
 */
data class HealthPlanResponse(
    val imageUrl: String? = null,
    val planId: String? = null,
    val planType: String? = null,
    val userPlan: UserPlan? = null
)
