/*
 * Suspends while the diet repository fetches calorie data for the given record number, and returns
 * that response directly.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse

suspend fun FoodRecordViewModel.requestFoodKcal(recordNo: String): ApiResponse<FoodKcalResponse> {
    return this@requestFoodKcal.mDietRepository.getFoodKcal(recordNo)
}
