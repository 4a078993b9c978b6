/*
 * A target weight alongside a list of dated WeightRecord readings.
 */
package com.mivanor.android.common.dataSource.healthManagement

data class WeightTrendResponse(
    val targetWeight: Double,
    val weightRecordList: List<WeightRecord>
)
