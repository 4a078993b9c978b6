/*
 * Pairs an end date and a start date, both kept as plain, unparsed strings.
 */
package com.mivanor.android.common.dataSource.weightManagement

data class ListWeightRecordRequestBody(
    val endDate: String,
    val startDate: String
)
