package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse

/**
 * Request for the search by name, using the given label as the search keyword.
 */
internal suspend fun AddDietViewModel.searchFoodListRequest(label: String): ApiResponse<DietFoodResponse> {
    // The keyword is sent unchanged, so blank or untrimmed text reaches the repository.
    return mDietRepository.pagedListItem(queryKey = label)
}
