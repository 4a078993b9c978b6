/*
 * Posts a login error event to the view model's event stream.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

/**
 * 发送登录错误事件
 */
internal suspend fun LoginViewModel.emitLoginError() {
    _viewEvents.setEvent(
        LoginViewEvent.LoginError
    )
}
