package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse
import com.mivanor.android.common.utils.ResultBuilder
import kotlin.jvm.internal.Ref

/**
 * Parser for the search by label.
 * Iterates results and assigns the first item whose name matches the label name.
 */
internal class SearchFoodLabelParser(
    private val model: AddDietViewModel,
    private val label: Labels,
    // accumulator: holds the first matching DietFoodItemBean
    private val matchedFood: Ref.ObjectRef<DietFoodItemBean?>,
) {

    operator fun invoke(parseData: ResultBuilder<DietFoodResponse>) {
        parseData.setOnSuccess {
            // A null success payload leaves the accumulator untouched, so the caller still sees
            // its previous value.
            it?.let {
                for (item in it.dataList) {
                    // Throws NullPointerException if the item or label name is null; break keeps
                    // the first item shouldStop accepts.
                    if (model.shouldStop(item.name!!, label.name!!)) {
                        matchedFood.element = item
                        break
                    }
                }
            }

        }

    }
}
