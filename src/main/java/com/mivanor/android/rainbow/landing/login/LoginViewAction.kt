/*
 * A sealed set of user intents passed to LoginViewModel.onDispatch; each Int type field carries a
 * mode such as LoginViewModel.PASSWORD_RESET.
 */
package com.mivanor.android.rainbow.landing.login

sealed class LoginViewAction {
    /**
     * 获取验证码 发送验证码
     */
    data class GetCode(val type: Int) : LoginViewAction()

    /**
     * 登录
     */
    data class Login(val isAgree: Boolean? = false) : LoginViewAction()

    /**
     * 同意用户协议
     */
    data class ToggleAgreementSwitch(val state: Boolean) : LoginViewAction()

    data class VerifyCode(val type: Int): LoginViewAction()

    object VerifyMobileIsRegister : LoginViewAction()

    object ResetPassword : LoginViewAction()
}
