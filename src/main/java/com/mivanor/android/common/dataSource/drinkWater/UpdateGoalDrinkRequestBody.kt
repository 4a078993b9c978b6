/*
 * Request body pairing a date String with a goalDrink value typed as Long.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class UpdateGoalDrinkRequestBody(
    val date: String,
    val goalDrink: Long
)
