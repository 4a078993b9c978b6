/*
 * Places one DietRecordDetailVO under a type code and name; DietRecordResponse carries a list of
 * these groups.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class DietRecordItemTypeVOList(
    val dietRecordDetailVO: DietRecordDetailVO,
    val itemTypeCode: String,
    val itemTypeName: String
)
