/*
 * Holds a step listing result: per-day entries alongside overall total and average step counts.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class ListStepsResponse(
    val averageSteps: Long,
    val stepsList: List<StepsCollection>,
    val totalSteps: Long
)
