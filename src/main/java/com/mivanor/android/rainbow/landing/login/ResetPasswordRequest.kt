/*
 * Sends a password reset through the view model's user repository and returns its ApiResponse
 * unchanged.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.ApiResponse

internal suspend fun resetPasswordRequest(
  viewModel: LoginViewModel,
  state: LoginViewState
): ApiResponse<Boolean> {
  // PASSWORD_RESET uses forgotPhone; any other type falls back to registerPhone.
  return if (state.type == LoginViewModel.PASSWORD_RESET) viewModel.mUserRepository.resetPassword(
    "", state.forgotPhone, state.newPassword, state.newPasswordAgain
  ) else viewModel.mUserRepository.resetPassword(
    "", state.registerPhone, state.newPassword, state.newPasswordAgain
  )
}
