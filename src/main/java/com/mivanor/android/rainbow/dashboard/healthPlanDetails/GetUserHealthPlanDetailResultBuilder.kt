/*
 * Wires a plan detail request's ResultBuilder. A non-null response is first stored by
 * receiveHealthPlanDetailsResponse and then used to build the weekly panel data. A failure message
 * is shown as a toast.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse
import com.mivanor.android.common.utils.ResultBuilder

internal class GetUserHealthPlanDetailResultBuilder(
    private val viewModel: HealthPlanDetailsViewModel
) : (ResultBuilder<HealthPlanDetailsResponse>) -> Unit {
    override fun invoke(parseData: ResultBuilder<HealthPlanDetailsResponse>) {
        parseData.onSuccess = {
            it?.let {
                viewModel.receiveHealthPlanDetailsResponse(it)
                viewModel.setupHealthWeeklyPanelData(it)
            }
        }
        parseData.onFailed = { code, msg ->
            msg?.let {
                viewModel.showToast(
                    it
                )
            }
        }
    }
}
