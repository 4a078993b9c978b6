/*
 * Immutable pair of a check's time and its result value, both stored as strings.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class Check(
    val checkTime: String,
    val resultValue: String
)
