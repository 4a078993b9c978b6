/*
 * One-off signals to the screen: a toast text, a loading on/off flag, and the parameterless
 * AddRecord.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

sealed class DrinkingWaterRecordViewEvent {

    data class ShowToast(val message: String) : DrinkingWaterRecordViewEvent()

    data class ShowLoading(val isLoading: Boolean): DrinkingWaterRecordViewEvent()

    object AddRecord: DrinkingWaterRecordViewEvent()
}
