/*
 * Keeps body and skin temperature aggregates side by side, with a separate last-reading time for
 * each, plus a list of TemperatureX entries and a time scope string.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Temperature(
    val avgBodyTemperature: Double,
    val avgSkinTemperature: Double,
    val lastBodyTemperature: Double,
    val lastBodyTemperatureTime: String,
    val lastSkinTemperature: Double,
    val lastSkinTemperatureTime: String,
    val maxBodyTemperature: Double,
    val maxSkinTemperature: Double,
    val minBodyTemperature: Double,
    val minSkinTemperature: Double,
    val temperatures: List<TemperatureX>,
    val timeScope: String
)
