/*
 * Builds an update request for one diet record and sends it through the view model's diet
 * repository, returning the API response unchanged. The unit index picks either the record's
 * standard unit or one of its heat conversion entries, and the quantity is sent as its string
 * form.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.common.dataSource.foodRecord.UpdateDietRecordRequestBody

internal suspend fun updateDietRecordResult(
    record: DietRecordVOList,
    unitType: Int,
    viewModel: FoodRecordViewModel,
    quantity: Double,
    itemDate: String
): ApiResponse<Boolean> {
    // A unit index equal to the conversion list size selects the standard unit
    return if ((record.itemHeatConversionList?.size ?: 0) == unitType) {
        viewModel.mDietRepository.updateDietRecord(
            UpdateDietRecordRequestBody(
                id = record.id,
                itemID = record.itemID,
                itemTypeCode = record.itemTypeCode,
                itemTypeName = record.itemTypeName,
                mvcc = record.mvcc,
                quantity = quantity.toString(),
                unit = record.standardUnit,
                itemDate = itemDate
            )
        )
    } else {
        // For example, with three conversion entries, index 1 sends entry 1's popularUnit and id,
        // while index 3 takes the branch above. A missing list counts as size 0, so index 0 takes
        // that branch too. A null list or entry here sends an empty unit and a null conversion id.
        viewModel.mDietRepository.updateDietRecord(
            UpdateDietRecordRequestBody(
                id = record.id,
                itemID = record.itemID,
                itemTypeCode = record.itemTypeCode,
                itemTypeName = record.itemTypeName,
                mvcc = record.mvcc,
                quantity = quantity.toString(),
                unit = record.itemHeatConversionList?.get(unitType)?.popularUnit ?: "",
                itemHeatConversionID = record.itemHeatConversionList?.get(unitType)?.id,
                itemDate = itemDate
            )
        )
    }
}
