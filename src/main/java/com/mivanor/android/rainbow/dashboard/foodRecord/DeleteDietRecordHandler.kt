/*
 * Reacts to a diet-record deletion result: a true success reloads the records for the view model's
 * selected time, and a failure shows its message.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.utils.ResultBuilder

class DeleteDietRecordHandler(
    private val viewModel: FoodRecordViewModel,
) : (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(result: ResultBuilder<Boolean>) {
        result.setOnSuccess { data ->
            viewModel.launchUi {
                // A false or null success result leaves the shown records as they are.
                if (data == true) {
                    viewModel.getDietRecord(viewModel.mSelectedTime)
                }
            }
        }
        result.setOnFailed { _, errorMsg ->
            errorMsg?.let { viewModel.showToast(it) }
        }
    }
}
