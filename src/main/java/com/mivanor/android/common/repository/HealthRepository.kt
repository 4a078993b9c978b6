/*
 * Fetches the current user's health data: a date-ranged sport calendar, basic targets and profile
 * info. Each suspend method wraps one call on the lazily obtained RainbowService in executeHttp,
 * inherited from BaseRepository, and hands the resulting ApiResponse to the caller.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.informationEntry.UserBasicTargetResponse
import com.mivanor.android.common.dataSource.sport.SportCalendarRequest
import com.mivanor.android.common.dataSource.user.UserInfoBean

class HealthRepository : BaseRepository() {
    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }

    suspend fun getSportCalendarList(startDate: String, endDate: String): ApiResponse<List<String>> {
        return executeHttp {
            // The start and end dates are forwarded unchanged in a SportCalendarRequest body, and
            // the result is a list of strings.
            mService.getFoodCalendarList(requestBody = SportCalendarRequest(startDate, endDate))
        }
    }


    suspend fun getUserBasicTarget(): ApiResponse<UserBasicTargetResponse> {
        return executeHttp {
            mService.getUserBasicTarget()
        }
    }

    suspend fun getUserInfo(): ApiResponse<UserInfoBean>{
        return executeHttp { mService.getUserInfo() }
    }

}
