/*
 * Each collection sets its own click listener, replacing any earlier one, and emits Unit for every
 * click.
 */
package com.mivanor.android.rainbow.utils

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 将 View 的点击事件转换为 flow，关闭时移除点击监听
 */
fun View.clickFlow(): Flow<Unit> = callbackFlow<Unit> {
    setOnClickListener {
        trySend(Unit)
    }
    awaitClose {
        setOnClickListener(null)
    }
}
