/*
 * Reducer returning a state copy whose password field takes the captured value.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 输入登录密码
 */
internal class PasswordUpdate(private val password: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(password = password)
}
