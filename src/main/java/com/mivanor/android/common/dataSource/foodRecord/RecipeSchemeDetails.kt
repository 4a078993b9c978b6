/*
 * Carries the total and per-unit calorific values for one meal type.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class RecipeSchemeDetails(
    val mealType: Int,
    val totalCalorificValue: Long,
    val unitCalorificValue: Long
)
