/*
 * Reducer copying the state with userId replaced by the given value.
 */
package com.mivanor.android.rainbow.landing.login

internal class UserIdUpdate(private val userId: String) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(userId = userId)
}
