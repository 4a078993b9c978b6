package com.mivanor.android.common.dataSource.drinkWater

/**
 * @Description:   饮水记录信息
 *
 * @Package:      com.mivanor.android.common.dataSource.drinkWater
 */
data class DrinkingWaterCollection(
    val drink: Long,
    val drinkTime: String,
    val id: String
)
