/*
 * Loads the medical record list via the lazily created rainbowService client and leaves response
 * wrapping to the inherited executeHttp.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.common.utils.UrlBuilder

class MedicalRepository: BaseRepository() {

    /**
     * Lazy, so RetrofitClient is first read when a request runs.
     */
    private val mService by lazy { RetrofitClient.rainbowService }

    private val mUrlBuilder by lazy { UrlBuilder() }

    suspend fun getMedicalRecordList(): ApiResponse<List<MedicalRecordsResponse>> {
        return executeHttp {
            mService.listUserPhyExamRecord()
        }
    }

}
