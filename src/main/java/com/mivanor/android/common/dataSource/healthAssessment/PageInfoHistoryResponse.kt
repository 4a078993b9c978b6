/*
 * Holds paging details; all fields except pageIndex are nullable and default to 0.
 */
package com.mivanor.android.common.dataSource.healthAssessment

data class PageInfoHistoryResponse(val pageIndex:Int,
                                    val pageSize:Int?=0,
                                    val totalCount:Int?=0,
                                    val offset:Int?=0
)
