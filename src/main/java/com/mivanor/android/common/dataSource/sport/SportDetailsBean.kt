package com.mivanor.android.common.dataSource.sport

/**
 * 当天运动详情：与前一天比较的热量、时长（分钟），当天距离（公里）、计划目标与运动记录
 */
data class SportDetailsBean(
    val currentMotionCalorie: String? = null,
    val previousMotionCalorie: String? = null,
    val planMotionCalorie: String? = null,
    val currentMotionDuration: Int = 0,
    val previousMotionDuration: Int = 0,
    val currentMotionDistance: String? = null,
    val planGoalMotion: String? = null,
    val motionList: List<SportRecordMotion>? = null
)
