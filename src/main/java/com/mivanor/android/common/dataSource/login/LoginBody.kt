/*
 * Pairs a credential string with a userId string, and neither may be null.
 */
package com.mivanor.android.common.dataSource.login

data class LoginBody(
    val credential: String,
    val userId: String
)
