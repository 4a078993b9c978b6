/*
 * Saves login preferences keyed by user id for account login or by phone number otherwise, then
 * fetches user information with the response's first-login flag and mobile.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.PortalLoginResponse

/**
 * 登录成功后处理
 * 1. 保存登录配置
 * 2. 获取用户信息
 */
internal suspend fun LoginViewModel.handleLoginSuccess(
    state: LoginViewState,
    response: PortalLoginResponse?
) {
    if (state.type == LoginViewModel.LOGIN_TYPE_ACCOUNT) {
        // A null response throws here, before anything is saved.
        saveLoginPreference(response!!, state.userId)
    } else {
        saveLoginPreference(response!!, state.phoneNumber)
    }
    getUserInformation(response.firstLogin, response.mobile)
}
