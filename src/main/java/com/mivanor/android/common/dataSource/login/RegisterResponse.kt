/*
 * Holds one user account record as immutable properties, and the data class generates equality,
 * hashing, copy and string forms from all of them.
 */
package com.mivanor.android.common.dataSource.login

/**
 * Fields typed Any accept values of any type, so readers must check or cast them before use; the
 * rest are non-null Strings or Ints.
 */
data class RegisterResponse(
    val activeStatus: Int,
    val cleartextPassword: String,
    val createTime: Any,
    val createUserId: String,
    val createUserLoginName: Any,
    val createUsername: Any,
    val email: String,
    val euActiveStatus: Any,
    val id: String,
    val idCard: String,
    val lastChangePasswordTime: String,
    val lastLoginTime: String,
    val loginCode: String,
    val loginUserType: String,
    val mobile: String,
    val mvcc: Int,
    val password: String,
    val realnameStatus: Int,
    val tenantId: String,
    val thirdId: String,
    val updateTime: Any,
    val updateUserId: Any,
    val updateUserLoginName: Any,
    val updateUsername: Any,
    val username: String
)
