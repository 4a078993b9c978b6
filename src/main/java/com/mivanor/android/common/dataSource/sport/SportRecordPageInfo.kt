/*
 * Paging state made of offset, page index, page size and total count, all non-null integers.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordPageInfo(
    val offset: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
