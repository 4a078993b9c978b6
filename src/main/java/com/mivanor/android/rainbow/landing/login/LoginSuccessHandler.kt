/*
 * Returns a callback that, via launchUi, runs success handling with the state captured when this
 * callback was built.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.PortalLoginResponse

/**
 * 登录成功处理
 */
internal fun LoginViewModel.loginSuccessHandler(
    state: LoginViewState
): (data: PortalLoginResponse?) -> Unit {
    return { data ->
        launchUi {
            handleLoginSuccess(state, data)
        }
    }
}
