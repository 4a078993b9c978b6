/*
 * One heart-rate reading, pairing its time as text with a numeric value.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class HeartX(
    val heartTime: String,
    val heartValue: Double
)
