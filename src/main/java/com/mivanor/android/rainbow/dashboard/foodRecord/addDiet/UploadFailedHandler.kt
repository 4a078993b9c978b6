package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

internal class UploadFailedHandler(private val viewModel: AddDietViewModel) : (String?, String?) -> Unit {

    override fun invoke(p1: String?, p2: String?) {
        // Unlike UploadErrorLogHandler, nothing is logged, but null is still posted.
        viewModel.dietFoodItemBeanLiveData.postValue(null)

    }
}
