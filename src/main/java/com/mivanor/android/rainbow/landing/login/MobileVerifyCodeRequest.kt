package com.mivanor.android.rainbow.landing.login

import kotlinx.coroutines.CoroutineScope

internal class MobileVerifyCodeRequest(private val state: LoginViewState, private val viewModel: LoginViewModel) {

    // The screen type picks both the phone number and the code type sent to the server.
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.mUserRepository.getMobileCode(
            mobileNumber = when (state.type) {
                LoginViewModel.REGISTER_TYPE -> state.registerPhone
                LoginViewModel.LOGIN_TYPE_PHONE -> state.phoneNumber
                else -> state.forgotPhone
            },
            type = when (state.type) {
                LoginViewModel.REGISTER_TYPE -> 1
                LoginViewModel.LOGIN_TYPE_PHONE -> 2
                else -> 5
            }
        )
}
