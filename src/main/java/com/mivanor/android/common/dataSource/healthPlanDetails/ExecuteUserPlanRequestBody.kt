/*
 * Date range, mvcc string and plan id; Gson writes userPlanID under key userPlanId.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class ExecuteUserPlanRequestBody(
    val endDate: String,
    val mvcc: String,
    val startDate: String,
    @SerializedName("userPlanId")
    val userPlanID: String
)
