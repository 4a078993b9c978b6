package com.mivanor.android.common.dataSource.addDiet

import java.io.Serializable

/**
 * Describes a returned page: offset, index, size and total count. It is Java-serializable.
 */
data class PageInfoResponse(val offset: Long, val pageIndex: Long, val pageSize: Long, val totalCount: Long):Serializable
