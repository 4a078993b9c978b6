package com.mivanor.android.common.utils

import com.mivanor.android.common.dataSource.Error

/**
 * Every callback has a default, so callers set only the ones they need.
 */
class ResultBuilder<T> {
    // 返回结果操作

    var onSuccess: (T) -> Unit = {}
    var onDataEmpty: (List<Error>) -> Unit = {}  // error（DataSource层）
    var onFailed: (code: String, msg: String) -> Unit = { _, _ -> } // 接口失败
    var onError: (Throwable) -> Unit = { it.message }
    var onComplete: () -> Unit = { }
};
