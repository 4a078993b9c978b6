package com.mivanor.android.common.dataSource.healthManagement

/**
 * 计划评估问题列表
 */
data class HealthPlanEvaluationQuestionResponse(
    val questionList: List<Question> = emptyList()
)
