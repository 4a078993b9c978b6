/*
 * Holds a Long intake value, an optional recommended value that defaults to null when omitted, and
 * a list of DietRecordVOList entries.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class DietRecordDetailVO(
    val caloricIntake: Long,
    val caloricRecommended: String? = null,
    val dietRecordVOList: List<DietRecordVOList>
)
