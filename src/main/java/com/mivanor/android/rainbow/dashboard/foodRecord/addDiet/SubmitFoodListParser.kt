package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.utils.ResultBuilder

/**
 * Parser for submitFoodList. On a true result runs submitSuccess on the UI scope;
 * on failure shows the error message as a toast.
 */
internal class SubmitFoodListParser(
    private val model: AddDietViewModel,
) {
    operator fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.setOnSuccess {
            // Compared with true so that a false or null result does nothing and shows no toast.
            if (it == true) {
                model.launchUi {
                    model.submitSuccess()
                }
            }
        }
        parseData.setOnFailed { _, errMsg ->
            errMsg?.let {
                model.showToast(it)
            }
        }
    }
}
