package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.blankj.utilcode.util.LogUtils

internal class UploadErrorLogHandler(private val viewModel: AddDietViewModel) : (String?, String?) -> Unit {

    override fun invoke(p1: String?, p2: String?) {
        LogUtils.i(p1,p2)
        // Posting null tells observers the request ended without a food item.
        viewModel.dietFoodItemBeanLiveData.postValue(null)

    }
}
