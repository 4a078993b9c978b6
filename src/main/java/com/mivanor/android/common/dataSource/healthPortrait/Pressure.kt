/*
 * Immutable summary of pressure readings: average, last, maximum and minimum diastolic, systolic
 * and sphygmus values, the individual PressureX readings, and a timeScope string. Both average
 * pressures are Long, while the other measurements are Double.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Pressure(
    val avgDiastolicPressure: Long,
    val avgSphygmus: Double,
    val avgSystolicPressure: Long,
    val lastDiastolicPressure: Double,
    val lastPressureTime: String,
    val lastSphygmus: Double,
    val lastSphygmusTime: Any,
    val lastSystolicPressure: Double,
    val maxDiastolicPressure: Double,
    val maxSphygmus: Double,
    val maxSystolicPressure: Double,
    val minDiastolicPressure: Double,
    val minSphygmus: Double,
    val minSystolicPressure: Double,
    val pressures: List<PressureX>,
    val timeScope: String
)
