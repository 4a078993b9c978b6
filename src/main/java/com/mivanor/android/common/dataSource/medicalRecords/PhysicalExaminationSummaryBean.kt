/*
 * Holds an integer type, an optional list of ExceptionSummary entries, and optional recommendation
 * text.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class PhysicalExaminationSummaryBean(
    /**
     * 类型
     */
    val type: Int,
    /**
     * 异常项目描述
     */
    val exceptionSummaryList: List<ExceptionSummary>?,

    /**
     * 综检建议
     */
    val generalInspectionRecommendation: String?,
)
