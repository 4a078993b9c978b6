/*
 * Loads run calendar entries for a date range from the Rainbow service and publishes the resulting
 * strings through calendarRecordsList, while errors are only logged with their code and message.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.recipe

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.sport.SportCalendarRequest
import com.mivanor.android.common.utils.request

class RecipeViewModel : BaseViewModel() {

    val mService: RainbowService = RetrofitClient.rainbowService
    /**
     * Filled with postValue, so it can be set from a background thread, and observers receive the
     * latest list.
     */
    val calendarRecordsList = MutableLiveData<List<String>>()

    private fun getRunCalendar(
        startDate: String, endDate: String
    ) {
        // The first service parameter is left at its default value
        request({ mService.getSportRunCalendarList(requestBody = SportCalendarRequest(startDate, endDate)) },
            { list -> calendarRecordsList.postValue(list) },
            { code, msg -> LogUtils.i(code, msg) })
    }
}
