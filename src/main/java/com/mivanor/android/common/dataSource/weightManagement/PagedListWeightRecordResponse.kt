/*
 * Pairs a list of WeightRecordList entries with a PageInfoResponse; neither property is nullable.
 */
package com.mivanor.android.common.dataSource.weightManagement

import com.mivanor.android.common.dataSource.addDiet.PageInfoResponse

data class PagedListWeightRecordResponse(
    val dataList: List<WeightRecordList>,
    val pageInfo: PageInfoResponse
)
