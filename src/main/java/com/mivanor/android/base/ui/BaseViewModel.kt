/*
 * ViewModel base that starts coroutines in viewModelScope on the main or IO dispatcher. Once a
 * screen registers it with addObserver, it forwards that screen's onStart, onResume and onPause
 * events to parameterless open hooks. Each launch returns its Job, so a caller can cancel one task
 * early.
 */
package com.mivanor.android.base.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 基类
 * <p>
 * 1、协程运行在 viewModelScope 中，ViewModel 清除时一并取消
 * 2、页面调用 addObserver 后，onStart/onResume/onPause 随页面生命周期回调
 */
open class BaseViewModel : ViewModel(), IBaseViewModel, DefaultLifecycleObserver {

    val coroutineDispatchers = CoroutineDispatchers()

    /**
     * 在主线程启动协程
     */
    fun launchUi(action: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(coroutineDispatchers.ui, block = action)

    /**
     * 在 IO 线程启动协程
     */
    fun launchIo(action: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(coroutineDispatchers.io, block = action)

    /**
     * The owner argument is dropped; subclasses override the no-argument hooks instead.
     */
    override fun onStart(owner: LifecycleOwner) = onStart()
    override fun onResume(owner: LifecycleOwner) = onResume()
    override fun onPause(owner: LifecycleOwner) = onPause()

    /** 页面 onStart */
    open fun onStart() {}

    /** 页面 onResume */
    open fun onResume() {}

    /** 页面 onPause */
    open fun onPause() {}
}
