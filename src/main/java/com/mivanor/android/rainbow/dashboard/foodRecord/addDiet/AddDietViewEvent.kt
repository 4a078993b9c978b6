/*
 * Lists the results sent back to the add-diet screen: loaded classifications, child levels, submit
 * success, loading state and toast text.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.dataSource.addDiet.NextLevelList

sealed class AddDietViewEvent {
    /**
     * The list may be null, so receivers must handle a missing result.
     */
    data class GetClassification(val dietClassificationList : List<DietClassificationResponse>?) : AddDietViewEvent()

    data class UpChildClass(val nextLevelList : List<NextLevelList>?) : AddDietViewEvent()

    /**
     * An object, since success carries no data.
     */
    object SubmitSuccess : AddDietViewEvent()

    data class ShowLoading(val isLoading : Boolean) : AddDietViewEvent()

    data class ShowToast(val message : String) : AddDietViewEvent()
}
