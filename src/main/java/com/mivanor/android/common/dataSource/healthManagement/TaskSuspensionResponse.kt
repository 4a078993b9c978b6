/*
 * Carries one task item's name, type, and done and target amounts, with every field nullable and
 * string-typed.
 */
package com.mivanor.android.common.dataSource.healthManagement

data class TaskSuspensionResponse(
    // "itemName": "饮食摄入",
    val itemName: String?,
    // "itemType": "DIET_L",
    val itemType: String?,
    // "itemValueDone": "856.2",
    val itemValueDone: String?,
    // "itemValueTarget": "1500"
    val itemValueTarget: String?,
)
