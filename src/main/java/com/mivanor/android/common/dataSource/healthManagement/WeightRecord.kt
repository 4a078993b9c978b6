/*
 * One weight reading: a weight value and its date string.
 */
package com.mivanor.android.common.dataSource.healthManagement

data class WeightRecord(
    val createDate: String,
    val weight: Double
)
