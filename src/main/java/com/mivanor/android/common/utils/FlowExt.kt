/*
 * Passes a flow value only when more than thresholdMillis of wall-clock time has passed since the
 * last value that got through.
 */
package com.mivanor.android.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(thresholdMillis: Long): Flow<T> = flow {
    // 上次数值发送的时间
    var lastTime = 0L
    collect { value ->
        // 当前时间
        val currentTime = System.currentTimeMillis()
        // 两个数值相差大于 thresholdMillis ，进行发送
        if (currentTime - lastTime > thresholdMillis) {
            lastTime = currentTime
            emit(value)
        }
    }
}
