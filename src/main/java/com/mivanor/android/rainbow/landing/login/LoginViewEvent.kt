/*
 * Defines the closed set of events for a login screen. Each event is a data class carrying its
 * payload, except LoginError, which is a payload-free singleton. Because the hierarchy is sealed,
 * a `when` over LoginViewEvent can be exhaustive without an else branch.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.RegisterResponse

sealed class LoginViewEvent {
    data class ShowLoading(val isLoading: Boolean) : LoginViewEvent()
    data class ShowToast(val message: String) : LoginViewEvent()
    data class LoginSuccess(val isFirst: Boolean, val guidePagesEnable: Boolean, val mobile: String?) : LoginViewEvent()
    data class SetPasswordSuccess(val msg: Boolean?) : LoginViewEvent()
    data class SetPasswordError(val errorMag: String?) : LoginViewEvent()
    data class VerifyCodeSuccess(val type: Int, val data: Boolean): LoginViewEvent()
    data class RegisterSuccess(val msg: RegisterResponse?) : LoginViewEvent()
    data class ResetPasswordSuccess(val msg: Boolean?) : LoginViewEvent()
    /**
     * isRegister is nullable, so handlers must treat null apart from false.
     */
    data class VerifyMobileIsRegister(val type: Int, val isRegister: Boolean?): LoginViewEvent()
    data class GetRegisterCodeSuccess(val msg: Boolean?) : LoginViewEvent()
    data class GetForgotCodeSuccess(val msg: Boolean?) : LoginViewEvent()
    data class GetLoginCodeSuccess(val sendStatus: Boolean?) : LoginViewEvent()
    data class LoginSuccessInitPwd(val fgUpdatePwd: Boolean) : LoginViewEvent()
    /**
     * Declared as an object, so every LoginError is the same instance and carries no message.
     */
    object LoginError : LoginViewEvent()
}
