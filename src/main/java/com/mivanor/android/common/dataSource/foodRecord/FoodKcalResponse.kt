/*
 * Holds a daily energy limit and per-meal recipe calorie details.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class FoodKcalResponse(
    val dailyEnergyLimit: Long,
    val recipeSchemeDetails: List<RecipeSchemeDetails>
)
