/*
 * Results sent back to the food-record screen: toggle the loading state, show a toast, or deliver
 * the calorie response, which may be null.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse

sealed class FoodRecordViewEvent {


    data class ShowLoading(val isLoading: Boolean) : FoodRecordViewEvent()


    data class ShowToast(val message: String) : FoodRecordViewEvent()


    data class GetSuccess(val bean: FoodKcalResponse?) : FoodRecordViewEvent()


}
