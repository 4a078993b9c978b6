/*
 * Reducer returning a copy of the state with forgotCode replaced by code.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 输入忘记密码验证码
 */
internal class ForgotCodeUpdate(private val code: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(forgotCode = code)
}
