/*
 * Outermost diet record data: a list of typed groups, each wrapping a DietRecordDetailVO, plus
 * Long totals for intake and recommended calories.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class DietRecordResponse(
    val dietRecordItemTypeVOList: List<DietRecordItemTypeVOList>,
    val totalCaloricIntake: Long,
    val totalCaloricRecommended: Long
)
