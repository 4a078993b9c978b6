/*
 * Lists the actions a food search screen can send: a search query, a shopping-cart item list to
 * save, or one food to record with its quantity, unit type and meal type.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean

sealed class FoodSearchViewAction {

    data class SearchContent(val queryKey: String) : FoodSearchViewAction()

    data class SaveShoppingCarParam(val dietFoodItemBean: List<DietFoodItemBean>) :
        FoodSearchViewAction()

    data class AddFoodRecord(
        val food:DietFoodItemBean,
        val quantity: Double,
        val unitType: Int,
        val mealType:String
    ): FoodSearchViewAction()
}
