/*
 * Builds the food-record view state from a parsed diet-record response and starts image requests
 * for breakfast, lunch and dinner records. invoke first hands each record's fetcher and handler
 * pair to viewModel.requestNoCheck, then returns a copy of the incoming state with the calorie
 * pair, meal types, item list and four meal lists. The handlers later set drawables on those same
 * record objects.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordItemTypeVOList
import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity

/**
 * 文 件 名: DetailResponseStateUpdater
 * 描    述:膳食详情结果状态改变器，更新当前状态
 */
class DetailResponseStateUpdater constructor(
    private val breakfastResponse: List<DietRecordItemTypeVOList>?,

    private val viewModel: FoodRecordViewModel,

    private val lunchResponse: List<DietRecordItemTypeVOList>?,
    private val dinnerResponse: List<DietRecordItemTypeVOList>?,

    private val totalCaloricRecommended: Long,
    private val totalCaloricIntake: Long,

    private val newFoodRecordMealTypeList: List<FoodRecordMealTypeEntity>,
    private val response: DietRecordResponse,

    private val extraMealResponse: List<DietRecordItemTypeVOList>?
) : Function1<FoodRecordViewState, FoodRecordViewState> {
    override fun invoke(state: FoodRecordViewState): FoodRecordViewState {
        // Only element 0 of each meal list is read; withIndex tags each record with its position,
        // e.g. three breakfast records give requests with indices 0, 1 and 2.
        if (!breakfastResponse.isNullOrEmpty()) {
            breakfastResponse[0].dietRecordDetailVO.dietRecordVOList.withIndex().forEach { indexedItem ->
                viewModel.requestNoCheck(
                    BreakfastImageFetcher(indexedItem),
                    BreakfastImageHandler(indexedItem, viewModel)
                )
            }
        }

        if (!lunchResponse.isNullOrEmpty()) {
            lunchResponse[0].dietRecordDetailVO.dietRecordVOList.withIndex().forEach { indexedItem ->
                viewModel.requestNoCheck(
                    LunchImageFetcher(indexedItem),
                    LunchImageHandler(indexedItem, viewModel)
                )
            }
        }

        if (!dinnerResponse.isNullOrEmpty()) {
            dinnerResponse[0].dietRecordDetailVO.dietRecordVOList.withIndex().forEach { indexedItem ->
                viewModel.requestNoCheck(
                    DinnerImageFetcher(indexedItem),
                    DinnerImageHandler(indexedItem, viewModel)
                )
            }
        }
        // Extra meals are stored but get no image requests; a null or empty meal list skips its
        // loop and is stored as given.
        return state.copy(
            totalCaloricRecommendedAndIntake = Pair(totalCaloricRecommended, totalCaloricIntake),
            foodRecordMealTypeEntitys = newFoodRecordMealTypeList,
            foodList = response.dietRecordItemTypeVOList,
            breakfastDetailResponses = breakfastResponse,
            lunchDetailResponses = lunchResponse,
            dinnerDetailResponses = dinnerResponse,
            extraMealDetailResponses = extraMealResponse
        )
    }
}
