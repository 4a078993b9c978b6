package com.mivanor.android.common.dataSource.healthManagement

/**
 * 获取任务栏缩略图的响应
 */
data class TaskbarThumbnailsResponse(
    /** 已经完成的卡路里摄入完成率 */
    // Double
    val caloriesTaskDone: Double,
    /** 卡路里摄入目标 */
    // Double
    val caloriesTaskTotal: Double,
    /** 已经拍照上传的图片的完成率 */
    // Double
    val dietTaskDone: Double,
    /** 目标拍照上传图片的完成率 */
    // Double
    val dietTaskTotal: Double,
    /** 时间日期，在每天去请求对应日期的数据时使用 */
    // yyyy-MM-dd
    val taskDate: String,
)
