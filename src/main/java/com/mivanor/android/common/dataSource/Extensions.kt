package com.mivanor.android.common.dataSource

/**
 * @Function: 错误拓展字段
 */
data class Extensions(
    val traceId: String,
    val errorCode: String,
    val errorContent: String
)
