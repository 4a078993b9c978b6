/*
 * One timed sleep entry that pairs an Int sleepState with an Int sleepValue.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class SleepX(
    val sleepState: Int,
    val sleepTime: String,
    val sleepValue: Int
)
