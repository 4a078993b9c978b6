package com.mivanor.android.common.dataSource.healthManagement

import com.google.gson.annotations.SerializedName

/**
 * 获取任务栏缩略图的请求体
 */
data class TaskbarThumbnailsRequestBody(
    /** 任务结束时间 */
    val endTaskDate: String,
    /** 任务开始时间 */
    val startTaskDate: String,
    /** 用户方案ID */
    @SerializedName("userPlanId")
    val userPlanID: String,
)
