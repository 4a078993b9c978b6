/*
 * Gson model of one exercise panel, mapping snake_case JSON keys to camelCase properties;
 * frequency and calories burned arrive as strings, not numbers.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class HealthPlanSportPanelResponse(
  @SerializedName("sport_target")
  val sportTarget: String,
  @SerializedName("sport_method")
  val sportMethod: String,
  @SerializedName("sport_freq")
  val sportFreq: String,
  @SerializedName("heat_consume")
  val heatConsume: String,
)
