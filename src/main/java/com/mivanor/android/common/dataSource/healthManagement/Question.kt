package com.mivanor.android.common.dataSource.healthManagement

/**
 * 计划评估问题
 * <p>
 * evaluateSchemeType 为问卷类型（01～04），componentType 为题目组件类型
 */
data class Question(
    val questionId: String = "",
    val questionName: String = "",
    val evaluateSchemeType: String = "",
    val componentType: String = "",
    val indicatorMark: String? = null,
    val maxValue: Int = 0,
    val minValue: Int = 0,
    val unitScala: Int = 0,
    val unit: String? = null,
    val questionOptionsList: List<QuestionOption> = emptyList()
)
