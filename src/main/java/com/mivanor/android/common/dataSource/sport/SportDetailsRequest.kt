package com.mivanor.android.common.dataSource.sport

/**
 * 查询某天运动详情的日期（yyyy-MM-dd）
 */
data class SportDetailsRequest(
    val date: String
)
