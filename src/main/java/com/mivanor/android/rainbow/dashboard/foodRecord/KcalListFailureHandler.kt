/*
 * Toasts a failure's message through the view model and ignores the error code; a null message
 * shows nothing.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

class KcalListFailureHandler(
    private val viewModel: FoodRecordViewModel,
) : Function2<String?, String?, Unit> {
    override fun invoke(errorCode: String?, errorMsg: String?) {
        errorMsg?.let { viewModel.showToast(it) }
    }
}
