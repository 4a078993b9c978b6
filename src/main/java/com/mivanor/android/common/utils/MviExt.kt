/*
 * Helpers for MVI screens. State lives in a MutableStateFlow replaced through setState reducers,
 * and one-off events travel as lists in a MutableSharedFlow sent by setEvent. The observe
 * functions collect from the owner's lifecycleScope only while it is at least STARTED. The
 * @JvmName functions simply forward to the extension forms.
 */
package com.mivanor.android.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

/**
 * 【MVI 扩展】
 * ViewState 使用 StateFlow 保存，ViewEvent 使用 SharedFlow 以列表形式一次发送
 */

/**
 * 创建 ViewEvent 的 SharedFlow，不保留旧事件
 */
fun <T> SharedFlowEvents(): MutableSharedFlow<List<T>> = MutableSharedFlow()

/**
 * 发送一个或多个 ViewEvent，按传入顺序交给观察者
 */
suspend fun <T> MutableSharedFlow<List<T>>.setEvent(vararg values: T) {
    // All values go out as one list in a single emit. The flow has no replay or buffer, so emit
    // waits for current collectors, and events sent while nothing is collecting are dropped.
    emit(values.toList())
}

@JvmName("setEventTo")
suspend fun <T> setEvent(flow: MutableSharedFlow<List<T>>, vararg values: T) = flow.setEvent(*values)

/**
 * 以当前 ViewState 为接收者生成新的 ViewState
 */
fun <T> MutableStateFlow<T>.setState(reducer: T.() -> T) {
    // The reducer receives the current state as this and its result replaces value. StateFlow
    // emits nothing if the new state equals the old one.
    value = value.reducer()
}

/**
 * 同 [setState]，当前 ViewState 既是接收者也是参数
 */
@JvmName("setStateOf")
fun <T> setState(flow: MutableStateFlow<T>, reducer: T.(T) -> T) {
    flow.value = flow.value.reducer(flow.value)
}

/**
 * 观察 ViewState 中的一个属性，只在其值变化时回调；页面可见（STARTED）期间生效
 */
fun <T, A> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    property: KProperty1<T, A>,
    action: (A) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // distinctUntilChanged on the selected property means changes to other fields trigger
            // no callback. Collection restarts on each return to STARTED, so the current value is
            // delivered again then.
            this@observeState.map { property.get(it) }.distinctUntilChanged().collect { action(it) }
        }
    }
}

@JvmName("observeStateOf")
fun <T, A> observeState(
    flow: StateFlow<T>,
    lifecycleOwner: LifecycleOwner,
    property: KProperty1<T, A>,
    action: (A) -> Unit
) = flow.observeState(lifecycleOwner, property, action)

/**
 * 观察 ViewEvent，逐个回调；页面可见（STARTED）期间生效
 */
fun <T> SharedFlow<List<T>>.observeEvent(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@observeEvent.collect { events -> events.forEach(action) }
        }
    }
}

@JvmName("observeEventOf")
fun <T> observeEvent(flow: SharedFlow<List<T>>, lifecycleOwner: LifecycleOwner, action: (T) -> Unit) =
    flow.observeEvent(lifecycleOwner, action)
