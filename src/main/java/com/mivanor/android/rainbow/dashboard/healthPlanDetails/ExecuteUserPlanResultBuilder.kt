/*
 * Wires an execute request's ResultBuilder so that a success reloads the current plan detail
 * inside launchUi and a failure message is shown as a toast.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.utils.ResultBuilder

internal class ExecuteUserPlanResultBuilder(
    private val viewModel: HealthPlanDetailsViewModel
) : (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Boolean>) {
        resultBuilder.onSuccess = { result ->
            viewModel.launchUi {
                // Reload the plan detail once the plan was executed successfully
                result?.let {
                    // Only a true result reloads, using the id kept in mPlanId; false or null does
                    // nothing.
                    if (it) {
                        viewModel.getUserHealthPlanDetail(viewModel.mPlanId)
                    }
                }
            }
        }
        resultBuilder.onFailed = { _, msg ->
            msg?.let {
                viewModel.showToast(
                    it
                )
            }
        }
    }
}
