/*
 * Carries the page index and page size for a paged request.
 */
package com.mivanor.android.common.dataSource.addDiet

data class PageInfoRequest(val pageIndex: Long, val pageSize: Long)
