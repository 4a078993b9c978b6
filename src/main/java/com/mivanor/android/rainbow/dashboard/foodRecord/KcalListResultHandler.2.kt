/*
 * Configures the result builder of the kcal list request by registering its success, error and
 * failed callbacks; the success and failed handlers get the view model, while KcalListErrorHandler
 * is passed as one shared object.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.common.utils.ResultBuilder

/**
 * 文 件 名: KcalListResultHandler.kt
 * 描    述:获取热量列表的结果处理器
 */
class KcalListResultHandler constructor(
    private val viewModel: FoodRecordViewModel
) : Function1<ResultBuilder<List<MedicalRecordsResponse>>, Unit> {
    override fun invoke(
        parseData: ResultBuilder<List<MedicalRecordsResponse>>
    ) {
        parseData.setOnSuccess(KcalListSuccessHandler(viewModel))
        parseData.setOnError(KcalListErrorHandler)
        parseData.setOnFailed(KcalListFailedHandler(viewModel))
    }
}
