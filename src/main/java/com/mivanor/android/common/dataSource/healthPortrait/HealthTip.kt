package com.mivanor.android.common.dataSource.healthPortrait

//报告指标建议
data class HealthTip(
    val content: String,
    val tipTitle: String
)
