package com.mivanor.android.common.dataSource.login

/**
 * 用户信息
 */
data class UserInfoResponse(
    val activeStatus: Int,
    val cleartextPassword: Any,
    val createTime: String,
    val createUserId: String,
    val createUserLoginName: Any,
    val createUsername: String,
    val email: Any,
    val euActiveStatus: Any,
    val id: String,
    val idCard: String?,
    val lastChangePasswordTime: Any,
    val lastLoginTime: Any,
    val loginCode: String,
    val loginUserType: String,
    val mobile: String?,
    val mvcc: Int,
    val password: String,
    val realnameStatus: Int,
    val tenantId: String,
    val thirdId: Any,
    val updateTime: String,
    val updateUserId: String,
    val updateUserLoginName: Any,
    val updateUsername: String,
    val username: String?
)
