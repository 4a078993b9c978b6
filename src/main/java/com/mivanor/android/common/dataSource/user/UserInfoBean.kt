/*
 * Holds one user's profile record as an immutable value, with Kotlin's generated equality, copy
 * and toString covering all twenty-one fields.
 */
package com.mivanor.android.common.dataSource.user

/**
 * Only gender may be null, while euActiveStatus and imageUrl are typed Any and so need a check or
 * cast before typed use.
 */
data class UserInfoBean(
    val activeStatus: Int,
    val age: Int,
    val birthday: String,
    val createTime: String,
    val createUserId: String,
    val createUsername: String,
    val euActiveStatus: Any,
    val gender: String?,
    val height: String,
    val id: String,
    val imageName: String,
    val imagePath: String,
    val imageUrl: Any,
    val mvcc: Int,
    val nickname: String,
    val personalizedSignature: String,
    val tenantId: String,
    val updateTime: String,
    val updateUserId: String,
    val updateUsername: String,
    val weight: String
)
