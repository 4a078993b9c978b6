/*
 * Describes a paged sport-record request whose page size is fixed at ten.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordRequest(
    val pageInfo: PageInfo
) {
    /**
     * Declared in the body, so it stays out of data-class equality and copy; only this class can
     * set it.
     */
    var params: Params? = null
        private set

    data class Params(
        val runDate: String
    )

    data class PageInfo(
        val pageIndex: Int
    ) {
        val pageSize: Int = 10
    }

}
