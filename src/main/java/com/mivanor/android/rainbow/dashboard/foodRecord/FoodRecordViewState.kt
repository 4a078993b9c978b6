/*
 * Immutable state holding a pair of calorie totals, a list of meal type entries, and separate
 * nullable item lists for all foods and for each meal.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordItemTypeVOList
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity

/**
 * Every property has a default, so a no-argument instance starts with both totals at zero, an
 * empty meal type list and all item lists null.
 */
data class FoodRecordViewState(
    val totalCaloricRecommendedAndIntake: Pair<Long, Long> = Pair(0L,0L),
    val foodRecordMealTypeEntitys: List<FoodRecordMealTypeEntity> = listOf(),
    val foodList: List<DietRecordItemTypeVOList>? = null,
    val breakfastDetailResponses: List<DietRecordItemTypeVOList>? = null,
    val lunchDetailResponses: List<DietRecordItemTypeVOList>? = null,
    val dinnerDetailResponses: List<DietRecordItemTypeVOList>? = null,
    val extraMealDetailResponses: List<DietRecordItemTypeVOList>? = null)
