/*
 * Requests the food-record screen sends for handling: load one date's diet records, delete a
 * record by id, or change a record's quantity, unit and date.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList

sealed class FoodRecordViewAction {


    data class GetDietRecord(val selectedDate : String) : FoodRecordViewAction()


    data class DeleteDietRecord(val id: String) : FoodRecordViewAction()

    data class UpdateDietRecord(
        val record: DietRecordVOList,
        val quantity: Double,
        val unitType: Int,
        val itemDate: String
    ) : FoodRecordViewAction()

}
