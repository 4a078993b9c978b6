/*
 * Groups a plan panel's image URL, plan id and type, and an optional user plan.
 */
package com.mivanor.android.rainbow.dataSource.healthManagement

data class HealthManagementPlanPanelEntity(
    val imageUrl: String?,
    val planId: String?,
    val planType: String?,
    val userPlan: UserPlanEntity? = null
)
