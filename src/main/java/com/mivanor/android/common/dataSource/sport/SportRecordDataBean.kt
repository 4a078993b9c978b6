/*
 * Holds an optional, default-null detail list alongside a count, a float energy value and a time
 * string.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordDataBean(
    val sportRecordDetails: List<SportRecordDetail>? = null,
    val totalCount: Int,
    val totalEnergy: Float,
    val totalTime: String
)
