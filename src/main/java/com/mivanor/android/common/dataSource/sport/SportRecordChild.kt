package com.mivanor.android.common.dataSource.sport

import kotlin.math.roundToLong

/**
 * 运动记录分组中的一条记录
 * @param sportDistance 距离，单位见 distanceUnit
 * @param sportPace 配速，秒/公里
 */
data class SportRecordChild(
    val sportType: String,
    val sportDistance: Double,
    val distanceUnit: String,
    val sportPace: Double,
    val sportCalorie: Int,
    val createTime: String
) {
    /** 距离，同 sportDistance */
    val distance: Double get() = sportDistance

    /** 热量，同 sportCalorie */
    val kcal: Int get() = sportCalorie

    /** 运动时长（秒）：公里数 × 配速 */
    val timeLong: Long
        get() = (kilometres() * sportPace).roundToLong()

    private fun kilometres(): Double = if (distanceUnit == "米") sportDistance / 1000 else sportDistance
}
