package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse

/**
 * Request for the search by label, using the label name as the search keyword.
 */
internal suspend fun AddDietViewModel.searchFoodLabelRequest(label: Labels): ApiResponse<DietFoodResponse> {
    // Throws NullPointerException when the label has no name; otherwise passed unchanged.
    return mDietRepository.pagedListItem(queryKey = label.name!!)
}
