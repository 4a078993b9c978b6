/*
 * Sends step-count requests to the remote service. Each suspend method builds a request body from
 * its arguments and runs the service call inside the inherited executeHttp, returning its
 * ApiResponse. All methods share one service instance, fetched lazily from RetrofitClient. No call
 * order is required, and the class keeps no other state between calls.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.stepRecord.BatchCreateStepsRequestBody
import com.mivanor.android.common.dataSource.stepRecord.ListStepsRequestBody
import com.mivanor.android.common.dataSource.stepRecord.ListStepsResponse
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailRequestBody
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailResponse
import com.mivanor.android.common.dataSource.stepRecord.UpdateGoalStepsRequestBody
import com.mivanor.android.common.utils.UrlBuilder

class StepRepository : BaseRepository() {

    /**
     * Resolved on the first method call rather than at construction, so creating the repository
     * does not touch RetrofitClient.
     */
    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }

    private val mUrlBuilder: UrlBuilder by lazy { UrlBuilder() }

    suspend fun batchCreateSteps(
        date: String,
        steps: Long
    ): ApiResponse<List<String>> {
        return executeHttp {
            // The batch endpoint takes a list, so the single date and steps pair is wrapped as a
            // one-element list; for example, 8000 steps for one date sends a list of size one.
            val stepList = ArrayList<BatchCreateStepsRequestBody>()
            stepList.add(BatchCreateStepsRequestBody(date, steps))
            mService.batchCreateSteps(requestBody = stepList)
        }
    }

    suspend fun updateGoalSteps(date: String, goalSteps: Long): ApiResponse<Boolean> {
        return executeHttp {
            // The goal is sent per date, paired with its goalSteps value in one body.
            mService.updateGoalSteps(requestBody = UpdateGoalStepsRequestBody(date, goalSteps))
        }
    }

    suspend fun getStepsByDate(date: String): ApiResponse<StepRecordDetailResponse> {
        return executeHttp {
            mService.getStepsByDate(requestBody = StepRecordDetailRequestBody(date))
        }
    }

    suspend fun getListSteps(beginDate: String, endDate: String): ApiResponse<ListStepsResponse> {
        return executeHttp {
            // The range bounds go into the request body positionally as beginDate then endDate, so
            // that order must match the body's constructor.
            mService.listSteps(requestBody = ListStepsRequestBody(beginDate, endDate))
        }
    }

}
