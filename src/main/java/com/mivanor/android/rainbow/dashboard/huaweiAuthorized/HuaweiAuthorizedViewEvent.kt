/*
 * One-shot events from the view model that the activity turns into a toast, the loading indicator,
 * or finishing.
 */
package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

sealed class HuaweiAuthorizedViewEvent {
    data class ShowToast(val message: String): HuaweiAuthorizedViewEvent()
    data class ShowLoading(val isLoading: Boolean): HuaweiAuthorizedViewEvent()
    object Back: HuaweiAuthorizedViewEvent()

}
