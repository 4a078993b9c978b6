/*
 * Shows the failure message as a toast, empty if null, then calls setLoading(false).
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 显示登录失败信息
 */
internal suspend fun LoginViewModel.showLoginFailure(errorMsg: String?) {
    _viewEvents.setEvent(
        LoginViewEvent.ShowToast(errorMsg ?: "")
    )
    setLoading(false)
}
