/*
 * Exposes the drink-water endpoints of RainbowService as suspend functions. Each one builds the
 * matching request body from its arguments, calls the service inside the executeHttp block
 * inherited from BaseRepository, and returns the resulting ApiResponse. The service is taken from
 * RetrofitClient the first time a call needs it. The calls keep no state between them, so they can
 * be made in any order.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.drinkWater.CreateDrinkRequestBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailRequstBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterStatisticsRequestBody
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterStatisticsResponse
import com.mivanor.android.common.dataSource.drinkWater.UpdateGoalDrinkRequestBody
import com.mivanor.android.common.utils.UrlBuilder

class DrinkWaterRepository : BaseRepository() {

    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }
    private val mUrlBuilder: UrlBuilder by lazy { UrlBuilder() }

    /**
     * Sends only the given date string, wrapped in DrinkWaterDetailRequstBody, and returns that
     * day's drink details.
     */
    suspend fun getListDrink(currentDate: String): ApiResponse<DrinkWaterDetailResponse> {
        return executeHttp {
            mService.listDrink(requestBody = DrinkWaterDetailRequstBody(date = currentDate))
        }
    }

    /**
     * Uses the same request body and response type as getYearDrink; the two differ only in which
     * service endpoint is called.
     */
    suspend fun getDayOrMonthDrink(startTime: String, endTime: String): ApiResponse<DrinkWaterStatisticsResponse> {
        return executeHttp {
            mService.getDayOrMonthDrink(requestBody = DrinkWaterStatisticsRequestBody(startTime, endTime))
        }
    }

    suspend fun getYearDrink(startTime: String, endTime: String): ApiResponse<DrinkWaterStatisticsResponse> {
        return executeHttp {
            mService.getYearDrink(requestBody = DrinkWaterStatisticsRequestBody(startTime, endTime))
        }
    }

    /**
     * The new goal is sent as a Long next to the date it applies to, and a Boolean response is
     * returned.
     */
    suspend fun updateGoalDrink(currentDate: String, goalDrink: Long): ApiResponse<Boolean> {
        return executeHttp {
            mService.updateGoalDrink(requestBody = UpdateGoalDrinkRequestBody(currentDate, goalDrink))
        }
    }

    /**
     * The drink amount is passed through as a String together with its date-time, and the response
     * carries a String.
     */
    suspend fun createDrink(dateTime: String, drink: String): ApiResponse<String> {
        return executeHttp {
            mService.createDrink(requestBody = CreateDrinkRequestBody(dateTime, drink))
        }
    }

    /**
     * The id is handed straight to the service call without a request body object.
     */
    suspend fun deleteDrinkById(id: String): ApiResponse<Boolean> {
        return executeHttp {
            mService.deleteDrinkById(id = id)
        }
    }
}
