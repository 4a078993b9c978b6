/*
 * Returns a callback that, via launchUi, emits a register success event with the response.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.RegisterResponse

/**
 * 注册成功处理
 */
internal fun LoginViewModel.registerSuccessHandler(): (data: RegisterResponse?) -> Unit {
    return { data ->
        launchUi {
            emitRegisterSuccess(data)
        }
    }
}
