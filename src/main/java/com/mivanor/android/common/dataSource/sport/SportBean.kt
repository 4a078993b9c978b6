package com.mivanor.android.common.dataSource.sport

/**
 * 一次运动的记录
 * <p>
 * startTime、endTime 为毫秒时间戳，distance 为米，sportLongTime 为已运动的秒数，
 * pace 为配速文本（如 05'30"）
 */
class SportBean {
    var startTime: Long = 0L
    var endTime: Long = 0L
    var distance: Float = 0f
    var sportLongTime: Int = 0
    var pace: String = "0"
}
