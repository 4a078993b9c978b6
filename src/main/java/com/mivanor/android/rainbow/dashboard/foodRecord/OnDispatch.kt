/*
 * Routes each food record view action to the matching view model call. A date request stores the
 * date in mSelectedTime before fetching, so the reload after a successful update fetches that same
 * day.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

private suspend fun onDispatch(viewAction: FoodRecordViewAction, viewModel: FoodRecordViewModel) {
    when (viewAction) {
        is FoodRecordViewAction.GetDietRecord -> {
            viewModel.mSelectedTime = viewAction.selectedDate
            viewModel.getDietRecord(time = viewModel.mSelectedTime)
        }
        is FoodRecordViewAction.UpdateDietRecord -> {
            viewModel.updateDietRecord(viewAction.record, viewAction.quantity, viewAction.unitType, viewAction.itemDate)
        }
        is FoodRecordViewAction.DeleteDietRecord -> {
            viewModel.deleteDietRecordById(viewAction.id)
        }
    }
}
