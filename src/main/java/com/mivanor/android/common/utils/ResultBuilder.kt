/*
 * Holds callbacks for the outcomes of a data request: success, empty data, API failure, exception
 * and completion. Each slot starts as a no-op and can be replaced by assignment or by the
 * same-named function, so a caller can write onSuccess { } inside a builder lambda. The class only
 * stores the handlers and never calls them.
 */
package com.mivanor.android.common.utils

import com.mivanor.android.common.dataSource.Error

class ResultBuilder<T> {
    // 返回结果操作

    var onSuccess: (T?) -> Unit = {}
    var onDataEmpty: (List<Error>?) -> Unit = {}  // error（DataSource层）
    var onFailed: (code: String?, msg: String?) -> Unit = { _, _ -> } // 接口失败
    /**
     * The default reads the message and throws it away, so errors are ignored unless a handler is
     * set.
     */
    var onError: (Throwable) -> Unit = { it.message }
    var onComplete: () -> Unit = { }

    // 也可以方法形式设置回调：setOnSuccess(handler) 或 onSuccess { }。
    // setXxx 的 JvmName 避免与上面属性的 setter 重名
    @JvmName("setOnSuccessHandler")
    fun setOnSuccess(handler: (T?) -> Unit) {
        onSuccess = handler
    }

    @JvmName("setOnFailedHandler")
    fun setOnFailed(handler: (code: String?, msg: String?) -> Unit) {
        onFailed = handler
    }

    @JvmName("setOnErrorHandler")
    fun setOnError(handler: (Throwable) -> Unit) {
        onError = handler
    }

    fun onSuccess(handler: (T?) -> Unit) = setOnSuccess(handler)

    fun onFailed(handler: (code: String?, msg: String?) -> Unit) = setOnFailed(handler)

    fun onError(handler: (Throwable) -> Unit) = setOnError(handler)
};
