/*
 * Holds one task item with its progress amounts stored as strings.
 */
package com.mivanor.android.common.dataSource.healthManagement

/**
 * Done and target are non-null here and default to "0"; the name and type default to empty.
 */
data class TaskSuspensionEntity(
    // "itemName": "饮食摄入",
    val itemName: String? = "",
    // "itemType": "DIET_L",
    val itemType: String? = "",
    // "itemValueDone": "856.2",
    val itemValueDone: String = "0",
    // "itemValueTarget": "1500"
    val itemValueTarget: String = "0",
)
