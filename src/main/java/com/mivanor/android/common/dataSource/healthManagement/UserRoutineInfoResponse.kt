/*
 * Has the same nullable string fields as TaskSuspensionResponse, so numeric amounts arrive as text
 * and need parsing.
 */
package com.mivanor.android.common.dataSource.healthManagement

data class UserRoutineInfoResponse(
    // "itemName": "饮食摄入",
    val itemName: String?,
    // "itemType": "DIET_L",
    val itemType: String?,
    // "itemValueDone": "856.2",
    val itemValueDone: String?,
    // "itemValueTarget": "1500"
    val itemValueTarget: String?,
)
