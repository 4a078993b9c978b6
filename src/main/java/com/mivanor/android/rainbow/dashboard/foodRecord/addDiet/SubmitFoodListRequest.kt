/*
 * Sends the chosen foods and meal type to the repository's batch diet-record creation in one
 * suspend call, returning its Boolean response unchanged.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean

/**
 * Request for submitFoodList. Sends foodList + mealType.
 */
internal suspend fun AddDietViewModel.submitFoodListRequest(
    foodList: MutableList<DietFoodItemBean>,
    mealType: String,
): ApiResponse<Boolean> {
    // SubmitFoodListParser calls submitSuccess only when this result is true.
    return mDietRepository.batchCreateDietRecord(foodList, mealType)
}
