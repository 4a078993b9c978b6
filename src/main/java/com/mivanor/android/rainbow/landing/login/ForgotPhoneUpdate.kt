/*
 * Reducer returning a copy of the state whose forgotPhone holds the captured phone.
 */
package com.mivanor.android.rainbow.landing.login

/**
 * 输入忘记密码的手机号
 */
internal class ForgotPhoneUpdate(private val phone: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(forgotPhone = phone)
}
