/*
 * One-off food search effects: showing a toast message or toggling loading.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

sealed class FoodSearchViewEvent {
    data class ShowToast(val message: String) : FoodSearchViewEvent()

    data class ShowLoading(val isLoading: Boolean) : FoodSearchViewEvent()
}
