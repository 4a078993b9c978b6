/*
 * Gson model of one meal suggestion panel, mapping snake_case JSON keys onto camelCase properties;
 * every value, even the calorie target, stays a string.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class HealthPlanFoodPanelResponse(
  @SerializedName("heat_target")
  val heatTarget: String,
  @SerializedName("which_meal")
  val whichMeal: String,
  @SerializedName("suggest_food")
  val suggestFood: String,
  @SerializedName("suggest_time")
  val suggestTime: String,
)
