/*
 * Immutable step-record screen state; both response fields default to null, so readers must handle
 * their absence.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

import com.mivanor.android.common.dataSource.stepRecord.ListStepsResponse
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailResponse

data class StepRecordViewState(
    //接口获取的步数
    val headStepRecordDetailResponse: StepRecordDetailResponse? = null,
    val tailStepRecordDetailResponse: ListStepsResponse? = null
)
