package com.mivanor.android.common.dataSource

/**
 * @Function: 错误模型
 */
data class Error(
    val errorTime: String,
    val errorContent: String,
    val errorCode: String,
    val extensions: Extensions,
    val message: String
)
