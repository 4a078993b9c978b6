/*
 * Pairs an email address with its verification code in one immutable value.
 */
package com.mivanor.android.common.dataSource.login

data class VerifyEmailBody(
    val email: String,
    val verifyCode: String
)
