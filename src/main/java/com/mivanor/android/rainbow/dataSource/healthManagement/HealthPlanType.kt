/*
 * Defines the health plan category codes as string constants, held in a source-only annotation
 * that marks plan type values.
 */
package com.mivanor.android.rainbow.dataSource.healthManagement

/**
 * 健康方案分类
 */
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
internal annotation class HealthPlanType {
    companion object {
        /**
         * Top-level categories are two-digit codes. The plan codes below have three digits and
         * begin with this weight-related code, "01".
         */
        const val WEIGHT_RELATED = "01"
        const val PSYCHOLOGICAL_RELATED = "02"

        // 减脂计划
        const val WEIGHT_LOSS_PLAN = "012"
        // 增肌计划
        const val MUSCLE_GAIN_PROGRAM = "011"
    }
}
