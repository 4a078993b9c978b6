/*
 * Fetches sport records for a date range through the rainbowService client. A request body is
 * built from the arguments, and the inherited executeHttp wraps the reply.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.sport.SportRecordDataBean
import com.mivanor.android.common.dataSource.sport.SportRecordDataRequestBody

class SportRepository : BaseRepository() {

    private val mService: RainbowService by lazy {
        RetrofitClient.rainbowService
    }

    suspend fun getRecordListByDate(
        sportType: Int?,
        startDate: String?,
        endDate: String?,
    ): ApiResponse<SportRecordDataBean> {

        return executeHttp {
            // Built inside the block, so any failure while building the body goes through
            // executeHttp. A null or blank date is sent as an empty string; sportType is passed as
            // is and may be null.
            val body = SportRecordDataRequestBody(sportType,
                if (startDate.isNullOrBlank()) "" else startDate,
                if (endDate.isNullOrBlank()) "" else endDate)
            mService.getRecordListByDate(body = body)
        }
    }
}
