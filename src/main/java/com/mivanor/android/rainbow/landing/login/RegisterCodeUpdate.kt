/*
 * Reducer that returns a copy of the state with registerCode set to code.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 输入注册验证码
 */
internal class RegisterCodeUpdate(private val code: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(registerCode = code)
}
