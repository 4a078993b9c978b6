package com.mivanor.android.rainbow.dashboard.setup

import com.blankj.utilcode.util.RegexUtils

data class BindMobileViewState(
    val phone: String = "",
    val code: String = ""
) {
    fun isPhoneValid() = RegexUtils.isMobileExact(phone)
    /**
     * Exactly six characters, not all whitespace; digits are not required.
     */
    fun isCodeValid() = code.isNotBlank() && code.length == 6
    fun isValid() = isPhoneValid() && isCodeValid()
}
