/*
 * Failure callback that ignores code and message and posts null to the diet food LiveData.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

internal class UploadFailedHandler(private val viewModel: AddDietViewModel) : (String?, String?) -> Unit {

    override fun invoke(code: String?, message: String?) {
        viewModel.dietFoodItemBeanLiveData.postValue(null)

    }
}
