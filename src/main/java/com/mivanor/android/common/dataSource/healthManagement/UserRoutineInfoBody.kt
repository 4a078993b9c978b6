/*
 * Pairs a date with a plan ID; Gson writes the ID under the key userPlanId.
 */
package com.mivanor.android.common.dataSource.healthManagement

import com.google.gson.annotations.SerializedName

data class UserRoutineInfoBody(
    /** 查询日期 */
    val date: String,
    /** 用户执行计划的ID */
    @SerializedName("userPlanId")
    val userPlanID: Long,
)
