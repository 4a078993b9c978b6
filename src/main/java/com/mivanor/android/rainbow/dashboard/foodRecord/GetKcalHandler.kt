/*
 * Turns a food calorie response into breakfast, lunch and dinner calorie figures and stores them
 * as one comma-separated preference. It then posts a success event and reloads the diet record for
 * the selected time. Meal totals are summed from the scheme details, or split from the daily
 * energy limit when there are none.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.setEvent

class GetKcalHandler(
    private val viewModel: FoodRecordViewModel,
) : Function1<ResultBuilder<FoodKcalResponse>, Unit> {
    override fun invoke(result: ResultBuilder<FoodKcalResponse>) {
        result.setOnSuccess { data ->
            var breakfast = 0L
            var lunch = 0L
            var dinner = 0L

            if (data != null) {
                data.recipeSchemeDetails.forEach { recipeSchemeDetail ->
                    when (recipeSchemeDetail.mealType) {
                        // Meal types 1 and 4 count as breakfast, 2 and 5 as lunch, and 3 and 6 as
                        // dinner; any other type is ignored.
                        1, 4 -> {
                            breakfast += recipeSchemeDetail.unitCalorificValue
                        }
                        2, 5 -> {
                            lunch += recipeSchemeDetail.unitCalorificValue
                        }
                        3, 6 -> {
                            dinner += recipeSchemeDetail.unitCalorificValue
                        }
                    }
                }

                // With no details the limit splits 30/40/30, so a limit of 2000 gives 600, 800 and
                // 600.
                if (data.recipeSchemeDetails.isEmpty()) {
                    breakfast = Math.round(0.3 * data.dailyEnergyLimit)
                    lunch = Math.round(0.4 * data.dailyEnergyLimit)
                    dinner = Math.round(0.3 * data.dailyEnergyLimit)
                } else {
                    breakfast = Math.round(breakfast.toDouble())
                    lunch = Math.round(lunch.toDouble())
                    dinner = Math.round(dinner.toDouble())
                }
            }

            // The order is breakfast, lunch, dinner; null data leaves all three at 0.
            PreferencesWrapper.get().setKcal("$breakfast,$lunch,$dinner")

            viewModel.launchUi {
                viewModel._viewEvents.setEvent(FoodRecordViewEvent.GetSuccess(data))
                viewModel.getDietRecord(viewModel.mSelectedTime)
            }
        }
    }
}
