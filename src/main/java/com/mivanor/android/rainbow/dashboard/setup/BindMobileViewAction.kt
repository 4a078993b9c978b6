package com.mivanor.android.rainbow.dashboard.setup

/**
 * Sealed, so a when over these actions needs no else branch.
 */
sealed class BindMobileViewAction {

    // verify mobile is register or not
    object VerifyMobileIsRegister:BindMobileViewAction()
    /**
     * @param type kind of verification code to request
     */
    data class SendCode(val type:Int):BindMobileViewAction()
    object UnBind:BindMobileViewAction()
    object Bind:BindMobileViewAction()
    object VerifyCode:BindMobileViewAction()
}
