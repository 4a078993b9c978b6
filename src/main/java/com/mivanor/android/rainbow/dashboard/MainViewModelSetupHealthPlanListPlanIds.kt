/*
 * Collects each entity's planId into an array, dropping null ids, so the result may be shorter.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity

fun MainViewModel.planIds(healthPlanList: List<HealthManagementPlanPanelEntity>): Array<String> {
    return healthPlanList.mapNotNull { entity ->
        entity.planId
    }.toTypedArray()
}
