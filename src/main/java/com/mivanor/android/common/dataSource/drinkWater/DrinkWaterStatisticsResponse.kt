/*
 * Both fields default to null, so readers must handle a missing average or list.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class DrinkWaterStatisticsResponse(
    val averageDrink: Double? = null,
    val drinkList: List<Drink>? = null
)
