package com.mivanor.android.common.dataSource.login

/**
 * 修改密码 body
 */
data class UpdatePasswordBody(
    val password:String,
    val confirmPassword:String
)
