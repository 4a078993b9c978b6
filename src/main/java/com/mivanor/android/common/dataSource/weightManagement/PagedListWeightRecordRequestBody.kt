/*
 * Wraps a PageInfoRequest so paging details travel as one nested field.
 */
package com.mivanor.android.common.dataSource.weightManagement

import com.mivanor.android.common.dataSource.addDiet.PageInfoRequest

data class PagedListWeightRecordRequestBody(
    val pageInfo: PageInfoRequest
)
