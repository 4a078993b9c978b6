/*
 * Sets the step goal for one date, sent as a date string and long count.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class UpdateGoalStepsRequestBody(
    val date: String,
    val goalSteps: Long
)
