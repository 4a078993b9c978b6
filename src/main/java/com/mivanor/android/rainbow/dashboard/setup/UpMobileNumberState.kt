package com.mivanor.android.rainbow.dashboard.setup

class UpMobileNumberState(private val mobileNumber: String) : (BindMobileViewState) -> BindMobileViewState {
    override fun invoke(state: BindMobileViewState): BindMobileViewState {
        // Returns a copy with only phone changed; the given state is not modified.
        return state.copy(phone = mobileNumber)
    }
}
