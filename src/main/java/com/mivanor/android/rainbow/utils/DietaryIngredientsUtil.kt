/*
 * Turns food portions into grams of protein, carbohydrate and fat and into calories, for either
 * the standard unit or a popular unit. Each result is the per-unit content times a quantity,
 * returned as text with one decimal place. One shared instance comes from get().
 */
package com.mivanor.android.rainbow.utils

import com.mivanor.android.common.utils.keepDecimalPlace
import com.mivanor.android.common.utils.keepDecimalPlaceAndRounded

/**
 * The methods keep no state, so the single shared instance can be used from any caller.
 */
class DietaryIngredientsUtil {
  // 蛋白质(选择标准单位克计算)
  fun selectStandardUnitsToCalculateProteinContent(
    netProteinContent: Double,
    standardUnitValue: Double,
    quantity: Double
  ): String {
    // Per-standard-unit content times quantity, for example 12 per 100 units with quantity 250
    // gives 12/100*250 = 30.0. A zero standardUnitValue makes the Double division yield Infinity
    // or NaN rather than throw.
    val pro = (netProteinContent / standardUnitValue * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 蛋白质(选择俗称单位计算)
  fun selectPopularUnitsToCalculateProteinContent(
    netProteinContent: Double,
    standardUnitValue: Double,
    popularUnitConversionFactor: Double,
    quantity: Double
  ): String {
    // The popular-unit factor converts one popular unit into standard units first, for example
    // 12/100*50*2 = 12.0 for a factor of 50 and quantity 2.
    val pro = ((netProteinContent / standardUnitValue) * popularUnitConversionFactor * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 碳水化合物(选择标准单位计算)
  fun selectStandardUnitsToCalculateCarbohydrateContent(
    netCarbohydrateContent: Double,
    standardUnitValue: Double,
    quantity: Double
  ): String {
    val pro = (netCarbohydrateContent / standardUnitValue * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 碳水化合物(选择俗称单位计算)
  fun selectPopularUnitsToCalculateCarbohydrateContent(
    netCarbohydrateContent: Double,
    standardUnitValue: Double,
    popularUnitConversionFactor: Double,
    quantity: Double
  ): String {
    val pro = ((netCarbohydrateContent / standardUnitValue) * popularUnitConversionFactor * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 脂肪(选择标准单位计算)
  fun selectStandardUnitsToCalculateFatContent(
    netFatContent: Double,
    standardUnitValue: Double,
    quantity: Double
  ): String {
    val pro = (netFatContent / standardUnitValue * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 脂肪(选择俗称单位计算)
  fun selectPopularUnitsToCalculateFatContent(
    netFatContent: Double,
    standardUnitValue: Double,
    popularUnitConversionFactor: Double,
    quantity: Double
  ): String {
    val pro = ((netFatContent / standardUnitValue) * popularUnitConversionFactor * quantity)
    return keepDecimalPlace(1, pro)
  }

  // 热量（选择标准单位计算）
  fun selectStandardUnitsToCalculateCalorieIntake(
    standardUnitCalorificValue: Double,
    standardUnitValue: Double,
    quantity: Double
  ): String {
    val total = ((standardUnitCalorificValue / standardUnitValue) * quantity)
    // Calorie results go through keepDecimalPlaceAndRounded, while the nutrient methods use
    // keepDecimalPlace; both are given one decimal place.
    return keepDecimalPlaceAndRounded(1, total)
  }

  // 热量（选择俗称单位计算）
  fun selectPopularUnitsToCalculateCalorieIntake(
    standardUnitCalorificValue: Double,
    standardUnitValue: Double,
    popularUnitConversionFactor: Double,
    quantity: Double
  ): String {
    // The division is done last here instead of first, which gives the same value as the
    // standard-unit pattern times the factor.
    val calorie = (standardUnitCalorificValue * popularUnitConversionFactor * quantity / standardUnitValue)
    return keepDecimalPlaceAndRounded(1, calorie)
  }

  companion object {
    /**
     * by lazy is synchronized by default, so the instance is built once on the first call to get()
     * even across threads.
     */
    private val instance by lazy {
      DietaryIngredientsUtil()
    }

    fun get(): DietaryIngredientsUtil {
      return instance
    }
  }
}
