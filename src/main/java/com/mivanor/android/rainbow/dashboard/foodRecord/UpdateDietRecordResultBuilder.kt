/*
 * Sets the callbacks for a diet record update result. On success it reloads records for
 * mSelectedTime on the UI scope, but only when the result is true. On failure it shows the message
 * as a toast unless the message is null.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.utils.ResultBuilder

internal class UpdateDietRecordResultBuilder(private val viewModel: FoodRecordViewModel): (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(builder: ResultBuilder<Boolean>) {
        builder.onSuccess = {
            viewModel.launchUi {
                if (it == true) {
                    viewModel.getDietRecord(time = viewModel.mSelectedTime)
                }
            }
        }
        builder.onFailed = { _, message ->
            if (message != null) {
                viewModel.showToast(message)
            }
        }
    }
}
