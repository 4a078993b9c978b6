/*
 * Returns a callback that ignores the code and shows the error message via launchUi.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 登录失败处理
 */
internal fun LoginViewModel.loginFailedHandler(): (code: String?, errorMsg: String?) -> Unit {
    return { _, errorMsg ->
        launchUi {
            showLoginFailure(errorMsg)
        }
    }
}
