package com.mivanor.android.rainbow.dataSource.healthAssessment

/**
 * Only type is required; the other vals default to empty text or zero. The var fields hold answer
 * and rule state that can change after creation, and are null when no value has been given.
 */
data class QuestionContentAdapterEntity(
    // 视图布局标识
    val type: Int,
    // 问题ID
    val questionId: String = "",
    // 问题文本
    val content: String = "",
    // 问卷选项ID
    val questionOptionsId: String = "",
    // 问卷选项编码
    val questionOptionsCode: String = "",
    // 问卷选项值
    val questionOptionsName: String = "",
    // 问卷选项排序
    val questionOptionsSort: String? = "",
    // 指标符号
    val indicatorMark: String = "",
    // 最大数值
    val maxValue: Int = 0,
    // 最小数值
    val minValue: Int = 0,
    // 单位刻度
    val unitScala: Int = 0,
    // 测量单位
    val unit: String = "",
    // 选择项选中状态
    var isChosen: Boolean? = null,
    // 当前输入框中数据
    var currentScalaValue: Float? = null,
    // 编辑选项对象
    var editOptionsTypeEntity: EditOptionsTypeEntity? = null,
    // 跳转类型
    var jumpType: String? = null,
    // 校验逻辑
    var strategyType: String? = null,
    // 跳转到问题ID
    var nextQuestionId: String? = null,
    // 必填/非必填类型
    var mainCheck: Boolean? = null,
    // 校验逻辑提示文本
    var selectRuleText: String? = null,
)
