/*
 * Routes a diet-record fetch result into the view model: non-null data goes to its detail handler,
 * null success data goes to its empty-state handler, and failures show their message as a toast.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.utils.ResultBuilder

class GetDietRecordHandler(
    private val viewModel: FoodRecordViewModel,
) : (ResultBuilder<DietRecordResponse>) -> Unit {
    override fun invoke(result: ResultBuilder<DietRecordResponse>) {
        result.setOnSuccess { data ->
            data?.let {
                viewModel.handleDetailResponseData(it)
            } ?: kotlin.run {
                viewModel.handleEmptyDetailResponseData()
            }
        }
        result.setOnFailed { _, errorMsg ->
            errorMsg?.let { viewModel.showToast(it) }
        }
    }
}
