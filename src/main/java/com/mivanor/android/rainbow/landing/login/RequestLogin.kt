/*
 * Sends one login call, choosing its credentials by login type.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.login.PortalLoginResponse

/**
 * 执行登录请求
 */
internal suspend fun LoginViewModel.requestLogin(state: LoginViewState): ApiResponse<PortalLoginResponse> {
    // Account type sends user id and password with type 1; any other type sends phone number and
    // login code with type 5, with empty strings in the unused fields.
    return if (state.type == LoginViewModel.LOGIN_TYPE_ACCOUNT) {
        // 账号密码登录
        mUserRepository.loginByAccount(state.userId, state.password, "", 1)
    } else {
        // 手机号验证码登录
        mUserRepository.loginByAccount(state.phoneNumber, "", state.loginCode, 5)
    }
}
