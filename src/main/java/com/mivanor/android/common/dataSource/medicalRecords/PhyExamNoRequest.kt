/*
 * Carries a single phyExamNo string, the class's only field.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class PhyExamNoRequest(
    val phyExamNo: String
)
