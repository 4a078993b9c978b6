package com.mivanor.android.base.utils

/**
 * 当前时间戳（毫秒）
 */
fun currentTime(): Long = System.currentTimeMillis()
