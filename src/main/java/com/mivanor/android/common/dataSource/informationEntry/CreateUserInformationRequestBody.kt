/*
 * Immutable holder of a user's profile fields and five lifestyle answers; every value, including
 * height, weight and birthday, is a non-null string.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class CreateUserInformationRequestBody(
    val birthday: String,
    val gender: String,
    val height: String,
    val imageName: String,
    val imagePath: String,
    val nickname: String,
    val personalizedSignature: String,
    val weight: String,
    val smokingAnswer: String,
    val drinkAlcoholAnswer: String,
    val sleepAnswer: String,
    val commutingAnswer: String,
    val sportAnswer: String
)
