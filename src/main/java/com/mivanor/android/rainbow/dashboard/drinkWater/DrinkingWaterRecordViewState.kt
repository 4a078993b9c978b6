/*
 * Screen state whose detail response stays null until one is supplied.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse

data class DrinkingWaterRecordViewState(
    val drinkWaterDetailResponse: DrinkWaterDetailResponse? = null,
)
