/*
 * One motion entry whose id, begin time, distance and duration are all kept as strings.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordMotion(
    val id: String,
    val motionBeginTime: String,
    val motionDistance: String,
    val motionDuration: String
)
