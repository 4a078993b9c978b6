/*
 * Builds a state reducer that copies a BindMobileViewState with only its code replaced.
 */
package com.mivanor.android.rainbow.dashboard.setup

class UpMobileCodeState(private val code: String) : (BindMobileViewState) -> BindMobileViewState {
    override fun invoke(state: BindMobileViewState): BindMobileViewState {
        return state.copy(code = code)
    }
}
