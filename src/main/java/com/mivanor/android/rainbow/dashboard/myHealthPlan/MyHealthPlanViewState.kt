/*
 * Holds the health plan responses for display; the list starts empty.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse

data class MyHealthPlanViewState(
    val healthPlanList: List<HealthPlanResponse> = emptyList()
)
