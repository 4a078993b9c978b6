package com.mivanor.android.common.dataSource.stepRecord

/**
 * 查询某天步数的日期（yyyy-MM-dd）
 */
data class StepRecordDetailRequestBody(
    val date: String
)
