/*
 * Pairs an Int drink value with its drinkTime; DrinkWaterStatisticsResponse holds a list of these.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class Drink(
    val drink: Int,
    val drinkTime: String
)
