package com.mivanor.android.rainbow.dataSource.healthAssessment

/**
 * 问卷进度实体类
 */
data class QuestionnaireProgress(
    // 问卷标识
    val questionnaireType: String,
    // 当前问到第几题的进度
    val currentQuestionnaireTypeProgress: Float,
    // 当前进入该标识的第一个题目的题号
    val currentQuestionnaireTypeNumber: Int,
    // 当前问卷标识中所有题目的数量
    val questionnaireTypeNumber: Int,
)
