/*
 * Immutable screen state holding weight records and record entities; both lists default to empty,
 * so a state can exist before any data arrives.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import com.mivanor.android.common.dataSource.weightManagement.WeightRecordList
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity

data class WeightManagementViewState(
    val weightRecordList: List<WeightRecordList> = listOf(),
    val weightManagemntRecordEntityList: List<WeightManagemntRecordEntity> = listOf()
)
