/*
 * Carries a list of per-date record groups together with paging info and overall count and minute
 * figures.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordData(
    val dataList: List<SportRecordDataX>,
    val pageInfo: SportRecordPageInfo,
    val totalCount: Int,
    val totalMinutes: Int
)
