/*
 * Returns a callback that passes each throwable to handleLoginException via launchUi.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 登录异常处理
 */
internal fun LoginViewModel.loginErrorHandler(): (e: Throwable) -> Unit {
    return { e ->
        launchUi {
            handleLoginException(e)
        }
    }
}
