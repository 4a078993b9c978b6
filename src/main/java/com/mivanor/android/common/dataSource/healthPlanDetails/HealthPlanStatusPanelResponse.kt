/*
 * Gson model of the body status panel; height, weight and BMI are kept as strings, so numeric use
 * needs parsing first.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class HealthPlanStatusPanelResponse(
  @SerializedName("body_height")
  val bodyHeight: String,
  @SerializedName("body_weight")
  val bodyWeight: String,
  @SerializedName("bmi_value")
  val bmiValue: String,
)
