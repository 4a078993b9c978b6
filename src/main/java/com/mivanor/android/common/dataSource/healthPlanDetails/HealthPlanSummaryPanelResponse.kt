/*
 * Gson model of one summary panel, keeping its caption, value and unit as three separate strings
 * from snake_case JSON keys.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class HealthPlanSummaryPanelResponse(
  @SerializedName("summary_caption")
  val summaryCaption: String,
  @SerializedName("summary_value")
  val summaryValue: String,
  @SerializedName("summary_unit")
  val summaryUnit: String,
)
