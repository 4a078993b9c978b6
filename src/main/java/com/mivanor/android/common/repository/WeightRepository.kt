/*
 * Sends weight-record requests to the remote service. Each suspend method packs its arguments into
 * a request body, calls the lazily obtained service inside the inherited executeHttp, and returns
 * the resulting ApiResponse. The paged query nests the page index and size in a PageInfoRequest,
 * while the ranged query takes two date strings. The methods are independent and share only the
 * lazily created service instance.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.addDiet.PageInfoRequest
import com.mivanor.android.common.dataSource.weightManagement.CreateWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordResponse
import com.mivanor.android.common.dataSource.weightManagement.PagedListWeightRecordRequestBody
import com.mivanor.android.common.dataSource.weightManagement.PagedListWeightRecordResponse
import com.mivanor.android.common.utils.UrlBuilder

class WeightRepository : BaseRepository() {

    /**
     * Looked up from RetrofitClient only on first use, so constructing the repository makes no
     * client call.
     */
    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }

    private val mUrlBuilder: UrlBuilder by lazy { UrlBuilder() }

    /**
     * 查询体重记录
     */
    suspend fun getWeightRecordList(
        pageIndex: Long,
        pageSize: Long = 10
    ): ApiResponse<PagedListWeightRecordResponse> {
        // pageSize defaults to 10, so calling getWeightRecordList(3) sends PageInfoRequest(3, 10)
        // wrapped inside a PagedListWeightRecordRequestBody.
        return executeHttp {
            mService.pagedListWeightRecord(
                requestBody = PagedListWeightRecordRequestBody(
                    PageInfoRequest(
                        pageIndex,
                        pageSize
                    )
                )
            )
        }
    }

    /**
     * 创建体重记录
     */
    suspend fun createWeightRecord(weight: Double): ApiResponse<String> {
        // Only the weight value goes into the body.
        return executeHttp { mService.createWeightRecord(requestBody = CreateWeightRecordRequestBody(weight)) }
    }

    /**
     * 列举体重记录
     */
    suspend fun listWeightRecord(
        startDate: String,
        endDate: String
    ): ApiResponse<List<ListWeightRecordResponse>> {
        return executeHttp {
            // The constructor arguments are passed positionally with endDate before startDate.
            // Swapping them changes which bound fills each slot of ListWeightRecordRequestBody.
            mService.listWeightRecord(
                requestBody = ListWeightRecordRequestBody(
                    endDate,
                    startDate
                )
            )
        }
    }

}
