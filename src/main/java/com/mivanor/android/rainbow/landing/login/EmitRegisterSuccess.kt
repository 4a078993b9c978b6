/*
 * Posts a register success event carrying the response, which may be null, to the view model's
 * event stream.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.RegisterResponse
import com.mivanor.android.common.utils.setEvent

/**
 * 发送注册成功事件
 */
internal suspend fun LoginViewModel.emitRegisterSuccess(data: RegisterResponse?) {
    _viewEvents.setEvent(
        LoginViewEvent.RegisterSuccess(data)
    )
}
