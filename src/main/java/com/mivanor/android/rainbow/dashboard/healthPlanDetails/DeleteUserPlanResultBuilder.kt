/*
 * Wires a delete request's ResultBuilder to the view model. A non-null success flag goes to
 * receiveDeleteHealthPlanResult and a null one is dropped. On failure, only a non-null message is
 * shown as a toast, and the code is unused.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.utils.ResultBuilder

internal class DeleteUserPlanResultBuilder(private val viewModel: HealthPlanDetailsViewModel) :
    (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.onSuccess = {
            it?.let { isDeleted -> viewModel.receiveDeleteHealthPlanResult(isDeleted) }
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
