/*
 * Sealed one-shot events for the step-record screen, separate from its state.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean

sealed class StepRecordViewEvent {

    /**
     * A single object instance, so every refresh event is equal to every other.
     */
    object RefreshStepRecordList : StepRecordViewEvent()

    // 显示loading
    data class ShowLoading(
        val isLoading: Boolean
    ) : StepRecordViewEvent()

    // 显示提示
    data class ShowToast(
        val message: String
    ) : StepRecordViewEvent()

    /**
     * The bean may be null, and handlers must allow for that.
     */
    data class HuaweiAuth(
        val bean: KitUserPrivacyBean?
    ) : StepRecordViewEvent()
}
