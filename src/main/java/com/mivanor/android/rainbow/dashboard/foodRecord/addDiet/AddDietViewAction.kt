/*
 * Defines the closed set of requests the add-diet screen can issue, each subclass carrying its own
 * payload: food items, a list id, search labels, a meal type or the strings for an image label
 * request.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean

/**
 * Being sealed, a when over these actions can be exhaustive, so any new subclass must be handled
 * wherever such a when exists.
 */
sealed class AddDietViewAction {

    data class AddFood(val food : DietFoodItemBean) : AddDietViewAction()

    data class DeleteFood(val food : DietFoodItemBean) : AddDietViewAction()

    data class UpdateDietFoodListStateByDelete(val food : DietFoodItemBean) : AddDietViewAction()

    data class UpdateDietFoodListStateByAdd(val type : Int,val position: Int,val dietFoodItemBean : DietFoodItemBean) : AddDietViewAction()

    data class GetDietFoodList(val id : String) : AddDietViewAction()

    data class SearchFood(val labels : List<Labels>, val list : List<String>) : AddDietViewAction()

    data class SubmitFoodList(val foodList : List<DietFoodItemBean>,val mealType : String) : AddDietViewAction()

    data class getImageLabel(
        val authorization: String,
        val host: String,
        val date: String,
        val key: String,
        val scenes: String
    ) : AddDietViewAction()
}
