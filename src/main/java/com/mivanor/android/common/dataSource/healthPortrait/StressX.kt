/*
 * One stress sample, with an Int grade, measure type and value and a String time.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class StressX(
    val grade: Int,
    val measureType: Int,
    val stressTime: String,
    val stressValue: Int
)
