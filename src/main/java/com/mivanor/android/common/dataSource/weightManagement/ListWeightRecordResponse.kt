/*
 * Holds one weight entry: its creation date string, string id and Double weight.
 */
package com.mivanor.android.common.dataSource.weightManagement

data class ListWeightRecordResponse(
    val createDate: String,
    val id: String,
    val weight: Double
)
