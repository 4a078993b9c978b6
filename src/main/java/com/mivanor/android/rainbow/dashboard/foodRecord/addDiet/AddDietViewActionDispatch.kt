/*
 * Turns one view action into one view model call. The action and view model are fixed at
 * construction, and each call of the suspend invoke operator checks the action's type and forwards
 * that action's fields to the matching view model method.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

class AddDietViewActionDispatch(
    private val viewAction: AddDietViewAction,
    private val viewModel: AddDietViewModel
) {

    suspend operator fun invoke() {
        when (viewAction) {
            is AddDietViewAction.SearchFood -> {
                // When any labels are present, the label search is used and the list field is
                // ignored. An empty label list falls back to searching with the list.
                if (viewAction.labels.isEmpty()) {
                    viewModel.searchFoodList(viewAction.list)
                } else {
                    viewModel.searchFoodLabel(viewAction.labels)
                }
            }
            is AddDietViewAction.SubmitFoodList -> {
                viewModel.submitFoodList(viewAction.foodList, viewAction.mealType)
            }
            is AddDietViewAction.DeleteFood -> {
                viewModel.deleteFood(viewAction.food)
            }
            is AddDietViewAction.AddFood -> {
                viewModel.addFood(viewAction.food)
            }

            is AddDietViewAction.GetDietFoodList -> {
                viewModel.getPagedListItem(viewAction.id)
            }
            is AddDietViewAction.UpdateDietFoodListStateByAdd -> {
                // The add variant passes type, position and item, while the delete variant below
                // passes only the food, reaching a different overload.
                viewModel.updateDietFoodListState(viewAction.type, viewAction.position, viewAction.dietFoodItemBean)
            }
            is AddDietViewAction.UpdateDietFoodListStateByDelete -> {
                viewModel.updateDietFoodListState(viewAction.food)
            }

            is AddDietViewAction.getImageLabel -> {
                viewModel.cosLabelFood(
                    viewAction.authorization,
                    viewAction.host,
                    viewAction.date,
                    viewAction.key,
                    viewAction.scenes,
                )
            }
        }
    }

}
