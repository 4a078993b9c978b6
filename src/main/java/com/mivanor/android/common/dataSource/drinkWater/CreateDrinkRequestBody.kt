/*
 * Request body carrying a dateTime and a drink value, both typed as Strings.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class CreateDrinkRequestBody(
    val dateTime: String,
    val drink: String
)
