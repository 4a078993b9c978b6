/*
 * Reducer that copies the state with newPassword replaced; other fields carry over.
 */
package com.mivanor.android.rainbow.landing.login

internal class NewPasswordUpdate(private val newPassword: String) :
  (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(newPassword = newPassword)
}
