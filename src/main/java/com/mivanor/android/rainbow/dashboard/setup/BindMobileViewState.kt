/*
 * Holds the phone and code form input and recomputes their validity on every read.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.blankj.utilcode.util.RegexUtils

data class BindMobileViewState(
    val phone: String = "",
    val code: String = ""
) {
    val isPhoneValid get() = RegexUtils.isMobileExact(phone)
    /**
     * Six spaces fail, but any other six characters pass, including letters and inner spaces.
     */
    val isCodeValid get() = code.isNotBlank() && code.length == 6
    val isValid get() = isPhoneValid && isCodeValid
}
