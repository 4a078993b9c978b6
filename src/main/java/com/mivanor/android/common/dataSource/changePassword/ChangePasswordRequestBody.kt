package com.mivanor.android.common.dataSource.changePassword

/**
 * @Description:  修改密码请求参数
 * @Package:      com.mivanor.android.common.dataSource.changePassword
 */
data class ChangePasswordRequestBody(
    val currentPassWd: String,
    val newPassWd: String
)
