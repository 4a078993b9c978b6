/*
 * Describes one exam record: hospital, optional report date and number, and an integer type.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class MedicalRecordsResponse(val phyExamHospital: String, val reportDate: String?, val phyExamNo: String?, val phyExamType: Int)
