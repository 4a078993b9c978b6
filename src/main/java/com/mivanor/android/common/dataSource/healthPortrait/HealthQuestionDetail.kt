package com.mivanor.android.common.dataSource.healthPortrait

/**
 * 健检问题明细数据类
 */
data class HealthQuestionDetail(
    val abnormalSign: String,//指标异常标识
    val name: String,//指标名称
    val parameterRange: String,//参数范围
    val simpleText: String,//指标细节
    val value: String//指标结果
)
