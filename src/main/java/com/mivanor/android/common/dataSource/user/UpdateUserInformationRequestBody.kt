/*
 * Bundles nullable user profile fields for an update; height and weight are strings, while id and
 * mvcc are Long.
 */
package com.mivanor.android.common.dataSource.user

data class UpdateUserInformationRequestBody(
    val birthday: String?,
    val gender: String?,
    val height: String?,
    val id: Long?,
    val imageName: String?,
    val imagePath: String?,
    val mvcc: Long?,
    val nickname: String?,
    val personalizedSignature: String?,
    val weight: String?
)
