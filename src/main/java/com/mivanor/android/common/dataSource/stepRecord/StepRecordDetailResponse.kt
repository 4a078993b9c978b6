/*
 * Holds one day's step details; every field is nullable, so callers must handle absent values.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class StepRecordDetailResponse(
    val date: String?,
    val goalSteps: Long?,
    val heat: String?,
    val steps: Long?
)
