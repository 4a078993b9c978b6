package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.common.dataSource.foodRecord.UpdateDietRecordRequestBody

private suspend fun updateDietRecordResult(
    record: DietRecordVOList,
    unitType: Int,
    viewModel: FoodRecordViewModel,
    quantity: Double,
    itemDate: String
): ApiResponse<Boolean> {
    // A unit index equal to the conversion list size selects the standard unit
    return if ((record.itemHeatConversionList?.size ?: 0) == unitType) {
        // Standard-unit branch: no heatCalorieConversionID is sent. With three conversions,
        // unitType 3 lands here and 0 to 2 index the list. A null list counts as size 0, so
        // unitType 0 is the standard unit.
        viewModel.mDietRepository.updateDietRecord(
            UpdateDietRecordRequestBody(
                recordId = record.id,
                itemId = record.itemID,
                itemTypeCode = record.itemTypeCode,
                itemTypeName = record.itemTypeName,
                mvcc = record.mvcc,
                itemQuantity = quantity.toString(),
                groundTruthUnit = record.standardUnit,
                itemDate = itemDate
            )
        )
    } else {
        viewModel.mDietRepository.updateDietRecord(
            UpdateDietRecordRequestBody(
                recordId = record.id,
                itemId = record.itemID,
                itemTypeCode = record.itemTypeCode,
                itemTypeName = record.itemTypeName,
                mvcc = record.mvcc,
                itemQuantity = quantity.toString(),
                groundTruthUnit = record.itemHeatConversionList?.get(unitType)?.popularUnit ?: "",
                heatCalorieConversionID = record.itemHeatConversionList?.get(unitType)?.id,
                itemDate = itemDate
            )
        )
    }
}
