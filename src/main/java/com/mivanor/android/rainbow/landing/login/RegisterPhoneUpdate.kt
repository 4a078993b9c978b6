/*
 * Reducer copying the state with registerPhone taken from the mobile argument.
 */
package com.mivanor.android.rainbow.landing.login

internal class RegisterPhoneUpdate(private val mobile: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(registerPhone = mobile)
}
