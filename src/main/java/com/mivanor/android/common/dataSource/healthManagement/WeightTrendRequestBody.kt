/*
 * A date range and plan id; Gson writes userPlanID under key userPlanId.
 */
package com.mivanor.android.common.dataSource.healthManagement

import com.google.gson.annotations.SerializedName

data class WeightTrendRequestBody(
    val endDate: String,
    val startDate: String,
    @SerializedName("userPlanId")
    val userPlanID: String
)
