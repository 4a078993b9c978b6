/*
 * Gson model of a health plan: weights, height, dates, status and the nested diet and sport scheme
 * lists, held in one immutable object.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class HealthPlanDetailsResponse(
  val initialWeight: Double,
  val currentWeight: Double,
  val targetWeight: Double,
  val dailyCaloric: String,
  val dietPlanSchemeList: List<DietPlanScheme>,
  val endDate: String,
  @SerializedName("executionCycle")
  val executionCycle: Long,
  val height: Double,
  val mvcc: Long,
  val planType: String,
  val planId: String,
  val sportPlanSchemeList: List<SportPlanScheme>,
  val startDate: String,
  val status: String,
  val grade: String,
)
