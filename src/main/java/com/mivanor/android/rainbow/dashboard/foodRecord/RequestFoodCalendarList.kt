/*
 * Suspends while the food calendar list for the given start and end times is fetched, reusing the
 * sport calendar request type as the body.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.sport.SportCalendarRequest
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService

suspend fun FoodRecordViewModel.requestFoodCalendarList(startTime: String, endTime: String): ApiResponse<List<String>> {
    // The first service parameter keeps its default value
    return mService.getFoodCalendarList(requestBody = SportCalendarRequest(startTime, endTime))
}
