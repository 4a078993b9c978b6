/*
 * Holds the entered name and ID card number, and allows the next step only when both pass their
 * checks.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.blankj.utilcode.util.RegexUtils

/**
 *  身份信息
 */
data class IdentityInformationFillingViewState(
    var name: String = "",
    var idCordNumber:String = ""
) {
    fun isNameValid(): Boolean {
        // Passes names of 2 to 6 characters, so a 2-character name passes and a 7-character name
        // fails.
        return name.isNotEmpty() && name.length >= 2 && name.length <= 6
    }

    fun isIdCardNumberValid(): Boolean {
        // Accepts either the 15-character or the exact 18-character ID card format.
        return RegexUtils.isIDCard15(idCordNumber) || RegexUtils.isIDCard18Exact(idCordNumber)

    }

    val isNextValid: Boolean get() {
        return this.isNameValid() && this.isIdCardNumberValid()
    }
}
