/*
 * Wires the reset-password result callbacks: success, empty data and error go to dedicated handler
 * classes, while a failed call is handled inline.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

internal class ResetPasswordResultHandler(
  private val viewModel: LoginViewModel,
  private val state: LoginViewState
) : (ResultBuilder<Boolean>) -> Unit {
  override fun invoke(resultBuilder: ResultBuilder<Boolean>) {
    resultBuilder.apply {
      onSuccess = ResetPasswordSuccessHandler(viewModel, state)
      onDataEmpty = ResetPasswordErrorsHandler(viewModel)
      onError = ResetPasswordFailureHandler(viewModel)
      // On failure, inside viewModel.launchUi, posts the message as a toast (empty text when
      // null), then clears loading.
      onFailed = { _, errorMsg ->
        viewModel.launchUi {
          viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(errorMsg.orEmpty()))
          viewModel.setLoading(false)
        }
      }
    }
  }
}
