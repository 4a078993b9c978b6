/*
 * Returns a callback that ignores the error list and, via launchUi, emits a login error.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.Error

/**
 * 登录数据为空处理
 */
internal fun LoginViewModel.loginDataEmptyHandler(): (onDataEmpty: List<Error>?) -> Unit {
    return {
        launchUi {
            emitLoginError()
        }
    }
}
