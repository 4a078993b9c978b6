package com.mivanor.android.common.dataSource.healthManagement

/**
 * 计划评估问题的选项
 */
data class QuestionOption(
    val questionOptionsId: String = "",
    val questionOptionsCode: String = "",
    val questionOptionsName: String = "",
    val questionOptionsSort: String? = ""
)
