/*
 * Reducer copying the state with hasAgreeAgreement set to the passed flag, without inverting it.
 */
package com.mivanor.android.rainbow.landing.login

internal class ToggleAgreementSwitchUpdate(private val currentState: Boolean) :
  (LoginViewState) -> LoginViewState {
  override fun invoke(setState: LoginViewState) = setState.copy(hasAgreeAgreement = currentState)
}
