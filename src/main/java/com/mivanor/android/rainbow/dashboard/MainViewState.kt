package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.rainbow.dashboard.main.healthManagement.HealthManagementViewState

/**
 * The dashboard shares the health-management state: MainViewModel fills its task map and selected
 * plan, and HealthManagementFragment reads both from the activity's model.
 */
typealias MainViewState = HealthManagementViewState
