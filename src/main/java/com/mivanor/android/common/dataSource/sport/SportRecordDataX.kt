/*
 * Pairs one date string with the list of motion entries grouped under it.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordDataX(
    val motionDate: String,
    val motionList: List<SportRecordMotion>
)
