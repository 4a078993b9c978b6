/*
 * Holds the medical records list shown on screen, empty before any successful load.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse

data class MedicalRecordsViewState(
    val medicalRecordsList: List<MedicalRecordsResponse> = emptyList()
)
