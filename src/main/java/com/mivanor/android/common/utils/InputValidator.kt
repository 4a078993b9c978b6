/*
 * Stateless checks for form input: blank text, email format, mobile numbers with an optional +86
 * prefix, password length and password matching.
 */
package com.mivanor.android.common.utils

import android.util.Patterns
import java.util.regex.Pattern
import kotlin.text.startsWith

object InputValidator {

    fun isInputEmpty(input: String): Boolean = input.trim().isEmpty()

    fun isEmailInValidForm(input : String): Boolean = Patterns.EMAIL_ADDRESS.matcher(input).matches()

    /**
     * The leading +86 is cut off so the same pattern applies with or without it.
     */
    fun isPhoneInValidForm(input : String) : Boolean = if (input.startsWith("+86")) {phoneNumber().matcher(input.substring(3)).matches()} else {phoneNumber().matcher(input).matches()}

    fun isPasswordLongEnough(input : String): Boolean {
        val passLength = input.trim().length
        // Length is counted after trimming, so 6 to 16 characters inclusive pass, while " abcde "
        // has 5 and fails.
        return passLength in 6..16
    }

    fun isPasswordSame(newPassword: String, confirmNewPassword: String): Boolean = newPassword == confirmNewPassword

    /**
     * An empty confirmNewPassword always gives true, since every string starts with "".
     */
    fun isPasswordInclude(newPassword: String, confirmNewPassword: String): Boolean = newPassword.startsWith(confirmNewPassword)

    private fun phoneNumber(): Pattern {
        // Compiled again on every call, this pattern is a three-digit prefix followed by exactly
        // eight digits.
        return Pattern.compile("^((13[0-9])|(14[0-9])|(15([0-3]|[5-9]))|(166)|(17[0-9])|(18[0-9])|(19[8|9]))\\d{8}\$")
    }


}
