/*
 * Holds curentDrink and goalDrink as Longs plus a list of DrinkingWaterCollection entries.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class DrinkWaterDetailResponse(
    val curentDrink: Long,
    val drinkList: List<DrinkingWaterCollection>,
    val goalDrink: Long
)
