/*
 * One record entry with calorie, date-time, nullable distance, string duration and an integer
 * sport type.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordDetail(
    val calorie: Float,
    val dateTime: String,
    val distance: Float?,
    val duration: String,
    val sportType: Int
)
