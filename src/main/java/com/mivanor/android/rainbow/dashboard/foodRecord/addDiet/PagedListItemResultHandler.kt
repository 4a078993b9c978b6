/*
 * Attaches callbacks to a paged diet food result so that each outcome ends in an update of the
 * view model's food list. A non-null success pushes the returned items, marked against foods
 * already added. A null payload or a failure pushes an empty list.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse
import com.mivanor.android.common.utils.ResultBuilder
import kotlinx.coroutines.withContext

class PagedListItemResultHandler(
    private val viewModel: AddDietViewModel
) : (ResultBuilder<DietFoodResponse>) -> Unit {
    override fun invoke(result: ResultBuilder<DietFoodResponse>) {
        result.setOnSuccess {
            if (it != null) {
                viewModel.launchUi {
                    // Ids are read from the view model's added items when the coroutine runs. For
                    // example, added ids [3, 7] and returned items 1, 3, 5 give isAdded false,
                    // true, false.
                    val addedDietFoodIdList = viewModel.addDietFoodItemBean.map { it.id }
                    // With nothing added, the returned items are passed on unchanged, skipping the
                    // copy.
                    if (addedDietFoodIdList.isEmpty()) {
                        viewModel.updateDietFoodList(it.dataList)
                    } else {
                        // Mark foods that are already in the added list
                        val foodList = withContext(viewModel.coroutineDispatchers.io) {
                            // Each item is copied with isAdded set to true only when its id is in
                            // the added list. The work runs on the io dispatcher.
                            val markedList = ArrayList<DietFoodItemBean>()
                            it.dataList.forEach { foodItem ->
                                markedList.add(foodItem.copy(isAdded = addedDietFoodIdList.indexOf(foodItem.id) != -1))
                            }
                            markedList
                        }
                        viewModel.updateDietFoodList(foodList)
                    }
                }
            } else {
                // A null payload still updates the list, with an empty one.
                viewModel.updateDietFoodList(listOf())
            }
        }
        result.setOnFailed { _, message ->
            if (message != null) {
                viewModel.showToast(message)
            }
            // A failure empties the list whether or not a message was shown.
            viewModel.updateDietFoodList(listOf())
        }
    }
}
