/*
 * Gives reflective access to a view state's drinkWaterDetailResponse, passing the getter's JVM
 * signature to PropertyReference1Impl.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [DrinkingWaterRecordViewState.drinkWaterDetailResponse]. */
private object DrinkWaterDetailResponseReference :
    PropertyReference1Impl(DrinkingWaterRecordViewState::class.java, "drinkWaterDetailResponse", "getDrinkWaterDetailResponse()Lcom/mivanor/android/common/dataSource/drinkWater/DrinkWaterDetailResponse;", 0) {
    /**
     * Any receiver that is not a DrinkingWaterRecordViewState fails with ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as DrinkingWaterRecordViewState).drinkWaterDetailResponse
}
