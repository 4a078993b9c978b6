/*
 * Posts a VerifyCodeSuccess event carrying type and data parsed as a boolean, where null gives
 * false.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.utils.setEvent

internal suspend fun verifyCodeCaptchaSuccess(
  viewModel: LoginViewModel,
  type: Int,
  data: String?
) {
  viewModel._viewEvents.setEvent(
    LoginViewEvent.VerifyCodeSuccess(type, data.toBoolean())
  )
}
