package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.QwenVlResponseBody

/**
 * Handler for the QwenVl result. Posts the processed contents to ocrFoodLiveData.
 */
internal class OcrFoodResultHandler(
    private val model: AddDietViewModel,
) : (QwenVlResponseBody) -> Unit {
    override operator fun invoke(response: QwenVlResponseBody) {
        // postValue works from any thread; LiveData delivers only the latest of several quick
        // posts.
        model.ocrFoodLiveData.postValue(response.processContents)
    }
}
