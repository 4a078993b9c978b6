package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

//请求体
data class TaskProgressRequestBody(
    val taskDate: String,
    @SerializedName("userPlanId")
    val userPlanID: String
)
