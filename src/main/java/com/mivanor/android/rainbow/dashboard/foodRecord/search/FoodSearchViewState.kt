/*
 * Holds the food search screen state: found food items and past queries, both empty by default.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean

data class FoodSearchViewState(
    val dietFoodItemBean: List<DietFoodItemBean> = listOf(),
    val searchFoodHistory:MutableList<String> = mutableListOf()
)
