/*
 * Suspending request for the kcal list: it delegates to
 * viewModel.mDietRepository.getMedicalRecordList and returns the ApiResponse of
 * MedicalRecordsResponse items unchanged, reading the repository at call time.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 文 件 名: KcalListFetcher.kt
 * 描    述:获取热量列表的请求器
 */
class KcalListFetcher constructor(
    private val viewModel: FoodRecordViewModel
) : suspend (CoroutineScope) -> ApiResponse<List<MedicalRecordsResponse>> {
    override suspend operator fun invoke(scope: CoroutineScope): ApiResponse<List<MedicalRecordsResponse>> {
        return viewModel.mDietRepository.getMedicalRecordList()
    }
}
