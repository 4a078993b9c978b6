/*
 * Models a user's profile fields, whose annotated JSON names match the property names exactly.
 */
package com.mivanor.android.common.dataSource.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable; only weight has a default, "0", which applies when a Kotlin caller
 * omits it.
 */
data class UserInformationResponse(
    val age: String?,
    val birthday: String?,
    val gender: String?,
    val height: String?,
    val id: Long?,
    val imageName: String?,
    val imagePath: String?,
    val imageUrl: String?,
    val mvcc: Long?,
    val nickname: String?,
    @SerializedName("personalizedSignature")
    val personalizedSignature: String?,
    @SerializedName("weight")
    val weight: String? = "0",
    @SerializedName("email")
    val email: String?
)
