/*
 * Groups a user id, a mobile number and two password strings into one immutable value.
 */
package com.mivanor.android.common.dataSource.login

data class ResetPasswordBody(
    val userId: String,
    val mobile: String,
    val password: String,
    val confirmPassword: String
)
