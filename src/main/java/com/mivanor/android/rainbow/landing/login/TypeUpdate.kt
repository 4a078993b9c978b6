/*
 * Reducer copying the state with only type replaced by the argument.
 */
package com.mivanor.android.rainbow.landing.login

internal class TypeUpdate(private val type: Int) : (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(type = type)
}
