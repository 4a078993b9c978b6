/*
 * Collects account, password and captcha strings plus integer type and osType codes.
 */
package com.mivanor.android.common.dataSource.login

data class LoginByAccountBody (
    val account  : String,
    val password : String,
    val captcha  : String,
    val type     : Int,
    val osType   : Int
        )
