/*
 * Returns a block that, applied to a result builder, sets its success, empty-data, failure and
 * error callbacks from this view model's handlers, passing the state to the success one.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.PortalLoginResponse
import com.mivanor.android.common.utils.ResultBuilder

/**
 * 配置登录解析构建器
 */
internal fun LoginViewModel.configureLoginBuilder(
    state: LoginViewState
): (ResultBuilder<PortalLoginResponse>.() -> Unit) {
    return {
        onSuccess = loginSuccessHandler(state)
        onDataEmpty = loginDataEmptyHandler()
        onFailed = loginFailedHandler()
        onError = loginErrorHandler()
    }
}
