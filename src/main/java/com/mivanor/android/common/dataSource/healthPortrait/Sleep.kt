package com.mivanor.android.common.dataSource.healthPortrait

/**
 * 睡眠
 */
data class Sleep(
    val allSleepTime: String?,
    val awakeTime: String,
    val deepSleepPart: Int,
    val deepSleepTime: String,
    val dreamTime: String,
    val lightSleepTime: String,
    val sleepScore: Int,
    val sleeps: List<SleepX>,
    val timeScope: String,
    val wakeupCount: Int
)
