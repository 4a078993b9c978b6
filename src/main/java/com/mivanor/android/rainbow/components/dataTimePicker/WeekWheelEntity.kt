/*
 * Describes one week for a wheel picker, and shows its number and date range as the wheel's text.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import com.mivanor.android.rainbow.components.wheelview.IWheelEntity

data class WeekWheelEntity(
    val startTime: String,
    val endTime: String,
    val position: Int
) : IWheelEntity {
    /**
     * Takes characters 5 to 9 of each time, with dashes turned into slashes. Both strings must be
     * at least 10 characters long, or substring throws.
     */
    override fun getWheelText(): String =
        "第${position}周(${startTime.substring(5, 10).replace("-", "/")}-${
            endTime.substring(5, 10).replace("-", "/")
        })"
}
