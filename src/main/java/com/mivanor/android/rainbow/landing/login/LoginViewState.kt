/*
 * Holds the login screen's immutable input state for account login, phone-code login, registration
 * and password reset, and derives from it the enable flags and hint codes that the UI reads. The
 * type field picks which phone and code fields the validators and getters read. The LoginViewModel
 * constants decide each branch.
 */
package com.mivanor.android.rainbow.landing.login

import com.blankj.utilcode.util.RegexUtils
import com.mivanor.android.common.utils.InputValidator

// UI的数据
data class LoginViewState(
    val userId: String = "",
    val phoneNumber: String = "",
    val password: String = "",
    val hasAgreeAgreement: Boolean = false,
    val newPassword: String = "",
    val newPasswordAgain: String = "",
    val loginCode: String = "",
    // 0: 账号密码登录, 1: 注册, 2: 忘记密码, 10: 手机验证码登录
    val type: Int = 0,
    val registerCode: String = "",
    val registerPhone: String = "",
    val forgotPhone: String = "",
    val forgotCode: String = "",
) {

    // 新密码格式：至少6位字母、数字或特殊符号
    val math = "^[a-zA-Z0-9!@#\$%^&*()_\\-+=]{6,}\$"

    /**
     * Only isLoginEnable uses this check, and any non-empty user id passes.
     */
    private fun isUserIdValid(): Boolean {
        return userId.isNotEmpty()
    }

    fun isEmailValid(): Boolean {
        return RegexUtils.isEmail(userId)
    }

    /**
     * Any type other than phone login and register checks forgotPhone, and account login is one of
     * those types.
     */
    fun isPhoneNumberValid(): Boolean {
        return when (type) {
            LoginViewModel.LOGIN_TYPE_PHONE -> {
                RegexUtils.isMobileExact(phoneNumber)
            }

            LoginViewModel.REGISTER_TYPE -> {
                RegexUtils.isMobileExact(registerPhone)
            }

            else -> {
                RegexUtils.isMobileExact(forgotPhone)
            }
        }
    }

    /**
     * Account login only needs a non-empty password. The three code types need exactly six
     * characters, so "12345" fails.
     */
    fun isPasswordCodeValid(): Boolean {
        return when (type) {
            LoginViewModel.LOGIN_TYPE_ACCOUNT -> {
                password.isNotEmpty()
            }

            LoginViewModel.REGISTER_TYPE -> {
                registerCode.isNotEmpty() && registerCode.length == 6
            }

            LoginViewModel.LOGIN_TYPE_PHONE -> {
                loginCode.isNotEmpty() && loginCode.length == 6
            }

            else -> {
                forgotCode.isNotEmpty() && forgotCode.length == 6
            }
        }
    }

    /**
     * Returns the phone field for the current type. Any other type, such as account login, gets an
     * empty string.
     */
    fun getMobile(): String {
        return when (type) {
            LoginViewModel.LOGIN_TYPE_PHONE -> {
                phoneNumber
            }

            LoginViewModel.REGISTER_TYPE -> {
                registerPhone
            }

            LoginViewModel.PASSWORD_RESET -> {
                forgotPhone
            }

            else -> ""
        }
    }

    /**
     * Follows the same type mapping as getMobile and returns an empty string for any type not
     * listed.
     */
    fun getCode(): String {
        return when (type) {
            LoginViewModel.LOGIN_TYPE_PHONE -> {
                loginCode
            }

            LoginViewModel.REGISTER_TYPE -> {
                registerCode
            }

            LoginViewModel.PASSWORD_RESET -> {
                forgotCode
            }

            else -> ""
        }
    }

    /**
     * && binds tighter than ||. So this means: account type with a non-empty user id, or phone
     * type with a valid phone, and in both cases a valid password or code. Unlike
     * isPhoneLoginEnable, it ignores hasAgreeAgreement.
     */
    val isLoginEnable: Boolean get() {
        return (isUserIdValid() && type == LoginViewModel.LOGIN_TYPE_ACCOUNT ||
                isPhoneNumberValid() && type == LoginViewModel.LOGIN_TYPE_PHONE) && isPasswordCodeValid()
    }

    fun isPhoneLoginEnable(): Boolean {
        return isPhoneNumberValid() && isPasswordCodeValid() && hasAgreeAgreement && type == LoginViewModel.LOGIN_TYPE_PHONE
    }

    val isRegisterEnable: Boolean get() {
        return isPhoneNumberValid() && isPasswordCodeValid()
    }

    val isForgotEnable: Boolean get() {
        return isPhoneNumberValid() && isPasswordCodeValid()
    }

    /**
     * Rebuilds the regex from math on each call. The pattern requires six or more letters, digits
     * or listed symbols.
     */
    private fun isNewPasswordValid(): Boolean {
        return newPassword.length >= 6 && math.toRegex().matches(newPassword)
    }

    private fun isAgainNewPasswordValid(): Boolean {
        return newPasswordAgain.length >= 6 && math.toRegex().matches(newPasswordAgain)
    }

    private fun isSameNewPasswordValid(): Boolean {
        return InputValidator.isPasswordSame(newPassword, newPasswordAgain)
    }

    /**
     * Reports a mismatch only once both fields hold non-blank text. This keeps the mismatch hint
     * hidden while the user is still typing the first field.
     */
    private fun isNewPasswordMismatch(): Boolean {
        return !isSameNewPasswordValid() && newPassword.isNotBlank() && newPasswordAgain.isNotBlank()
    }

    /**
     * Both fields must pass the format check, and InputValidator must report them the same.
     */
    val isConfirmEnable: Boolean get() {
        return isNewPasswordValid() && isAgainNewPasswordValid() && isSameNewPasswordValid()
    }

    // 1: 长度不足, 2: 两次输入不一致, 3: 无提示
    val isNewPassword: Int get() {
        // The checks run in order, so the length hint beats the mismatch hint. newPassword "abc"
        // with newPasswordAgain "x" gives 1, while "abc" with an empty confirmation gives 3.
        return if (newPassword.isBlank()) {
            3
        } else if (isNewPasswordLength()) {
            1
        } else if (isNewPasswordMismatch()) {
            2
        } else {
            3
        }
    }

    /**
     * The length hint waits until the confirmation field has text.
     */
    private fun isNewPasswordLength(): Boolean {
        return newPassword.length < 6 && newPasswordAgain.isNotBlank()
    }

}
