/*
 * One sample that pairs a String time with a Double value.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class SpoX(
    val spoTime: String,
    val spoValue: Double
)
