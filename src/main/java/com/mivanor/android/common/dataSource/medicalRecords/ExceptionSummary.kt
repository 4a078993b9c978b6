/*
 * Groups one exam item's display type and name with its Subproject entries.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class ExceptionSummary(val displayType: String, val phyExamItemName: String, val subprojectList: MutableList<Subproject>)
