/*
 * Holds one health plan's id, weights, dates, status, type and cycle, with field names matching
 * Gson's JSON keys.
 */
package com.mivanor.android.common.dataSource.myHealthPlan

import com.google.gson.annotations.SerializedName

data class MyHealthPlanResponse(
    val endDate: String?,
    //id
    val id: Long,
    //图片资源链接
    @SerializedName("imageUrl")
    val imageURL: String,
    //初始体重
    val initialWeight: Double,
    //方案类型
    val planType: String,
    //开始日期
    val startDate: String?,
    //进行状态
    val status: String,
    //目标体重
    val targetWeight: Double,
    //执行周期
    val executionCycle: Int,
)
