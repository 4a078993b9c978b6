/*
 * Reducer that copies the state, setting only newPasswordAgain from the constructor's newPassword
 * argument.
 */
package com.mivanor.android.rainbow.landing.login

internal class NewPasswordAgainUpdate(private val newPassword: String) :
  (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(newPasswordAgain = newPassword)
}
