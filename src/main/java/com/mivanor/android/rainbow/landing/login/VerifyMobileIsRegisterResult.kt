/*
 * Picks the phone field that matches the state's type and asks the view model's user repository
 * whether that number is registered. It returns the repository's ApiResponse unchanged.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.ApiResponse

internal suspend fun verifyMobileIsRegisterResult(
    model: LoginViewModel,
    state: LoginViewState
): ApiResponse<Boolean> {
    // 根据当前页面类型选择要校验的手机号
    val phone = when (state.type) {
        LoginViewModel.LOGIN_TYPE_PHONE -> {
            state.phoneNumber
        }

        LoginViewModel.PASSWORD_RESET -> {
            state.forgotPhone
        }

        else -> {
            // Any type other than phone login and password reset falls through to registerPhone,
            // and account login is one of those types.
            state.registerPhone
        }
    }
    return model.mUserRepository.verifyMobileIsRegister(phone)
}
