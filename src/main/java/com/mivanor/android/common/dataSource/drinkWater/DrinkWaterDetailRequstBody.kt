/*
 * Request body whose optional date defaults to null when no value is supplied.
 */
package com.mivanor.android.common.dataSource.drinkWater

data class DrinkWaterDetailRequstBody(
    val date: String? = null
)
