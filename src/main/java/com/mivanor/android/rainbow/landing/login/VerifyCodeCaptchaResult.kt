/*
 * Sends the view state's mobile number and code to the repository's verifyMobileCode and returns
 * its response unchanged.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Verify Code Captcha 请求
 */
suspend fun CoroutineScope.verifyCodeCaptchaResult(
    viewModel: LoginViewModel,
    viewState: LoginViewState
): ApiResponse<String> {
    return viewModel.mUserRepository.verifyMobileCode(
        viewState.getMobile(),
        viewState.getCode()
    )
}
