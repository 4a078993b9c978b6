/*
 * Holds one weight entry whose three fields are nullable and default to null, so any can be
 * omitted.
 */
package com.mivanor.android.common.dataSource.weightManagement

data class WeightRecordList(
    val createDate: String? = null,
    val id: Double? = null,
    val weight: Double? = null
)
