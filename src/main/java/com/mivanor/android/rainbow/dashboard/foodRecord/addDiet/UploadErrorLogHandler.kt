/*
 * Error callback that logs the code and message, then posts null to the diet food LiveData.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.blankj.utilcode.util.LogUtils

internal class UploadErrorLogHandler(private val viewModel: AddDietViewModel) : (String?, String?) -> Unit {

    override fun invoke(code: String?, message: String?) {
        LogUtils.i(code,message)
        viewModel.dietFoodItemBeanLiveData.postValue(null)

    }
}
