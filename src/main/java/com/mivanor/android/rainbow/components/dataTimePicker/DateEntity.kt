/*
 * One number shown as a wheel item, optionally followed by a unit label.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import com.mivanor.android.rainbow.components.wheelview.IWheelEntity

/**
 * 日期实体类
 */
data class DateEntity(

    /**
     * 年、月、日
     */
    val date: Int,

    /**
     * 数字单位
     */
    val unit: String? = null

) : IWheelEntity {
    override fun getWheelText(): String {
        // Example: date 5 gives "5"; with unit "d" it gives "5 d".
        return if (unit != null) "$date $unit" else date.toString()
    }
}
