/*
 * Pairs a mobile number with its captcha code in one immutable value.
 */
package com.mivanor.android.common.dataSource.login

data class VerifyMobileCode(
    val mobile: String,
    val captcha: String
)
