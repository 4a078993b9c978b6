/*
 * Sends each bind-mobile view action to the matching view model operation; SendCode is the only
 * action that passes data on.
 */
package com.mivanor.android.rainbow.dashboard.setup

internal fun BindMobileViewModel.dispatchViewAction(viewAction: BindMobileViewAction) {
    when (viewAction) {
        is BindMobileViewAction.VerifyMobileIsRegister -> {
            verifyMobile()
        }
        is BindMobileViewAction.SendCode -> {
            // The action's type value goes to getCode unchanged.
            getCode(viewAction.type)
        }
        is BindMobileViewAction.VerifyCode -> {
            verifyCode()
        }
        is BindMobileViewAction.Bind -> {
            bind()
        }
        is BindMobileViewAction.UnBind -> {
            unBind()
        }
    }
}
