package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse
import com.mivanor.android.common.utils.ResultBuilder
import kotlin.jvm.internal.Ref

/**
 * Parser for the search by name.
 * Iterates results and assigns the first item whose name matches the given label.
 */
internal class SearchFoodListParser(
    private val model: AddDietViewModel,
    private val label: String,
    // accumulator: holds the first matching DietFoodItemBean
    private val matchedFood: Ref.ObjectRef<DietFoodItemBean?>,
) {

    operator fun invoke(parseData: ResultBuilder<DietFoodResponse>) {
        parseData.setOnSuccess {
            // A null success payload leaves the accumulator unchanged; an empty dataList does the
            // same.
            it?.let {
                for (item in it.dataList){
                    // Throws NullPointerException on an item without a name; break keeps only the
                    // first accepted item.
                    if (model.shouldStop(item.name!!, label)) {
                        matchedFood.element = item
                        break
                    }
                }
            }

        }

    }
}
