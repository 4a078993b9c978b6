package com.mivanor.android.rainbow.dashboard.foodRecord

private suspend fun onDispatch(it: FoodRecordViewAction, viewModel: FoodRecordViewModel) {
    when (it) {
        is FoodRecordViewAction.GetDietRecord -> {
            // The date is stored before fetching so that a later refresh after an update reloads
            // the same day.
            viewModel.mSelectedTime = it.selectedDate
            viewModel.getDietRecord(time = viewModel.mSelectedTime)
        }
        is FoodRecordViewAction.UpdateDietRecord -> {
            viewModel.updateDietRecord(it.record, it.quantity, it.unitType, it.itemDate)
        }
        is FoodRecordViewAction.DeleteDietRecord -> {
            viewModel.deleteDietRecordById(it.id)
        }
    }
}
