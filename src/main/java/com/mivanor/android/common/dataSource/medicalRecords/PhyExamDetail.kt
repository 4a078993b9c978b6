/*
 * Holds one measured exam result as strings, with its range, sign and text.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class PhyExamDetail(val abnormalSign: String, val name: String, val parameterRange: String, val simpleText: String, val value: String)
