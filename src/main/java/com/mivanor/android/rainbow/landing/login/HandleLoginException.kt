/*
 * Shows the throwable's message as a toast, empty if it has none, then calls setLoading(false).
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 处理登录异常
 */
internal suspend fun LoginViewModel.handleLoginException(e: Throwable) {
    _viewEvents.setEvent(
        LoginViewEvent.ShowToast(e.message ?: "")
    )
    setLoading(false)
}
