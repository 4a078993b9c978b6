package com.mivanor.android.rainbow.dataSource.weightManagement

import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordResponse

/**
 * Weight management record
 */
data class WeightManagemntRecordEntity(
    val startTime: String,
    val endTime: String,
    val weightRecordList: List<ListWeightRecordResponse>
)
