package com.mivanor.android.common.dataSource.healthManagement

/**
 * 绑定传感器请求体，携带华为授权得到的令牌
 */
data class BindingKitUserRequestBody(
    val accessToken: String,
    val activeStatus: Int,
    val expiresIn: Long,
    val refreshToken: String,
    val scope: String
)
