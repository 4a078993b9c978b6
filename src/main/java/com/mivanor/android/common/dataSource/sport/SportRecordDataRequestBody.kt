/*
 * Request fields are a nullable sport type plus start and end dates as strings.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordDataRequestBody(
    val sportType: Int?,
    val startDate:String,
    val endDate:String
)
