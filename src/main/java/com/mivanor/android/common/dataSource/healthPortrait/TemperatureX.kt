/*
 * Holds one temperature reading: a body value, an untyped skin value and a time string.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class TemperatureX(
    val bodyTemperatureValue: Double,
    val skinTemperatureValue: Any,
    val temperatureTime: String
)
