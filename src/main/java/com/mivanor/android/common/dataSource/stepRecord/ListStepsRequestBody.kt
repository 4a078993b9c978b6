/*
 * Names the date range, given as two strings, over which step records are listed.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class ListStepsRequestBody(
    val beginDate: String,
    val endDate: String
)
