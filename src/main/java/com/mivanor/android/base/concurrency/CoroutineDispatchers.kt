package com.mivanor.android.base.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 协程调度器集合
 * <p>
 * ui 为主线程，io 用于网络与磁盘读写
 */
class CoroutineDispatchers(
    val ui: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO
)
