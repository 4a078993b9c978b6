/*
 * Wraps a registration call as a suspend function value that takes a CoroutineScope, so it can go
 * to code expecting that function type.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.login.RegisterResponse
import kotlinx.coroutines.CoroutineScope

class RegisterRequest(private val viewModel: LoginViewModel, private val state: LoginViewState) :
    suspend (CoroutineScope) -> ApiResponse<RegisterResponse> {

    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<RegisterResponse> {
        // registerPhone is read when invoked, so the phone sent is the state's value at call time.
        return viewModel.mUserRepository.register(
            state.registerPhone
        )
    }
}
