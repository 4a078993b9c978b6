/*
 * Holds one subproject's name, value, range, abnormal sign and text, all as non-null strings.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class Subproject(
    val abnormalSign: String,
    val parameterRange: String,
    val simpleText: String,
    val subprojectName: String,
    val subprojectValue: String,
)
