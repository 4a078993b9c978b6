/*
 * Immutable state of the change-password form, holding the three typed passwords and deriving
 * flags that check the new password and its repeat against a length-and-character pattern and
 * against each other.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import com.mivanor.android.common.utils.InputValidator

data class ChangePasswordViewState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val againNewPassword: String = ""
) {

    // Letters, digits and a set of symbols, at least 6 characters
    val math = """^[a-zA-Z0-9!@#$%^&*()_\-+=]{6,}$"""

    private fun isCurrentPasswordValid(): Boolean {
        return currentPassword.length >= 6
    }

    private fun isNewPasswordValid(): Boolean {
        return newPassword.length >= 6 && Regex(math).matches(newPassword)
    }

    private fun isAgainNewPasswordValid(): Boolean {
        return againNewPassword.length >= 6 && Regex(math).matches(againNewPassword)
    }

    fun isSameNewPasswordValid(): Boolean {
        return InputValidator.isPasswordSame(newPassword, againNewPassword)
    }

    /**
     * True only when both new fields are non-blank yet isPasswordSame rejects them, so a
     * half-filled form shows no mismatch; "abc123" with "" gives false.
     */
    val isMismatch: Boolean get() {
        return !isSameNewPasswordValid() && newPassword.isNotBlank() && againNewPassword.isNotBlank()
    }

    /**
     * Ignores currentPassword; both new fields must match the pattern and agree.
     */
    val isChangePasswordEnable: Boolean get() {
        return isNewPasswordValid() && isAgainNewPasswordValid() && isSameNewPasswordValid()
    }


}
