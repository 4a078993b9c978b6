/*
 * Restricts annotated string parameters, properties and classes to four two-digit scheme codes,
 * one each for health goal, exercise, diet and disease assessment. Values are compared as strings,
 * so "1" does not match "01".
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Lint accepts only these four constants where the annotation is applied, so passing a literal
 * such as "05" is flagged.
 */
@StringDef(value = [EvaluateSchemeType.TARGET_ASSESSMENT, EvaluateSchemeType.EXERCISE_ASSESSMENT,
    EvaluateSchemeType.DIET_ASSESSMENT, EvaluateSchemeType.DISEASE_ASSESSMENT])
/**
 * Source retention keeps the annotation out of bytecode, so it is checked while building but
 * cannot be read at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class EvaluateSchemeType {
    companion object {
        /**
         * 健康目标评估
         */
        const val TARGET_ASSESSMENT = "01"

        /**
         * 运动评估
         */
        const val EXERCISE_ASSESSMENT = "02"

        /**
         * 饮食评估
         */
        const val DIET_ASSESSMENT = "03"

        /**
         * 疾病评估
         */
        const val DISEASE_ASSESSMENT = "04"
    }
}
