/*
 * Attaches callbacks to a classification result. A non-null success list is posted as a
 * GetClassification view event from a coroutine the view model launches, and a failure carrying a
 * message is shown as a toast.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

class DietClassificationResultHandler(
    private val viewModel: AddDietViewModel
) : (ResultBuilder<List<DietClassificationResponse>>) -> Unit {
    override fun invoke(result: ResultBuilder<List<DietClassificationResponse>>) {
        result.setOnSuccess {
            // A null success payload posts no event at all.
            if (it != null) {
                viewModel.launchUi {
                    viewModel._viewEvents.setEvent(AddDietViewEvent.GetClassification(it))
                }
            }
        }
        result.setOnFailed { _, message ->
            if (message != null) {
                viewModel.showToast(message)
            }
        }
    }
}
