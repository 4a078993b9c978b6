/*
 * Reducer giving a copy of the state with loginCode set to code.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 输入验证码登录验证码
 */
internal class LoginCodeUpdate(private val code: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(loginCode = code)
}
