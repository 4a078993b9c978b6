/*
 * Turns a diet record response into the food record screen's view state. The response is grouped
 * on the view model's IO dispatcher and four meal groups are taken out by key. Each of the view
 * model's meal types is then flagged by whether its group exists, and everything goes into one
 * state update.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity
import kotlinx.coroutines.withContext

internal suspend fun handleDetailResponseData(response: DietRecordResponse, viewModel: FoodRecordViewModel) {
    val recommended = response.totalCaloricRecommended
    val intake = response.totalCaloricIntake
    // Grouping runs off the calling dispatcher; the result is read here by string key.
    val groupedResponse = withContext(viewModel.coroutineDispatchers.io) {
        ItemTypeCodeGrouper(response)(this)
    }
    val breakFast = groupedResponse["0201"]
    val lunch = groupedResponse["0202"]
    val supper = groupedResponse["0203"]
    val snacks = groupedResponse["0204"]
    // Types 1 to 3 check their own group; any other type value checks the 0204 group.
    val mealTypeList = viewModel.foodRecordMealTypeList.map {
        val hasData = when (it.type) {
            1 -> breakFast != null
            2 -> lunch != null
            3 -> supper != null
            else -> snacks != null
        }
        FoodRecordMealTypeEntity(it.type, hasData)
    }

    viewModel._viewStates.setState(DetailResponseStateUpdater(
        breakFast,
        viewModel,
        lunch,
        supper,
        recommended,
        intake,
        mealTypeList,
        response,
        snacks
    ))
}
