/*
 * Defines the two actions the screen dispatches: adding a record from entered text, and loading
 * more based on the shown list.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import com.mivanor.android.common.dataSource.weightManagement.WeightRecordList

sealed class WeightManagementViewAction {
    data class AddWeightRecord(val weigth: String) : WeightManagementViewAction()

    data class LoadMoreList(
        val currentList: List<WeightRecordList>
    ) : WeightManagementViewAction()
}
