/*
 * Holds the page index and page size sent with a request.
 */
package com.mivanor.android.common.dataSource.suggest

data class SuggestRequestBody(
    val pageIndex: Int,
    val pageSize: Int
)
