/*
 * Groups a list of PhyExamDetail entries under one named item and display type.
 */
package com.mivanor.android.common.dataSource.medicalRecords

data class PhyExamItem(
    val displayType: String,
    val phyExamDetailList: List<PhyExamDetail>,
    val phyExamItemName: String
)
