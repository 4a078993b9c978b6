package com.mivanor.android.common.dataSource.healthAssessment

/**
 * All fields are non-null; createTime stays as raw text.
 */
data class LastUserQuestionnaireResponse(
    val userQuestionnaireId: String,//用户填写的问卷id
    val questionnaireInfoId: String,//问卷表头id
    val questionnaireInfoType: String,//问卷类型ID
    val score: Float,//得分
    val resultSummary: String,//问卷结果title
    val resultExplain: String,//问卷结果description
    val scaleName: String,//量表标题
    val status: Int,//问卷状态
    val imageUrl: String,//图片地址
    val createTime:String
)
