package com.mivanor.android.rainbow.landing.login

/**
 * 输入验证码登录手机号
 */
internal class LoginPhoneUpdate(private val phone: String) : (LoginViewState) -> LoginViewState {
  /**
   * Returns a copy with only phoneNumber changed; the input state is untouched.
   */
  override fun invoke(setState: LoginViewState) = setState.copy(phoneNumber = phone)
}
