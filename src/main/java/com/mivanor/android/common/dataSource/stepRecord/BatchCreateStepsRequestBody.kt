/*
 * Carries one day's step count, as a date string and a long, for batch creation.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class BatchCreateStepsRequestBody(
    val date: String,
    val steps: Long,
)
