/*
 * Holds one tab's label, plus mutable selected and abnormal flags.
 */
package com.mivanor.android.common.dataSource.HealthRecords

data class HealthRecordsTabEntity constructor(
    var tabName: String = "",
    var isSelect: Boolean = false,
    var isAbnormal: Boolean = false
)
