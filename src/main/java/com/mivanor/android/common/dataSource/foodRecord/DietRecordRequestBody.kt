/*
 * Request body carrying a single currentDate string; nothing here checks its format.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class DietRecordRequestBody(
    val currentDate: String
)
