/*
 * One timed reading, with its diastolic, systolic and sphygmus values held as Doubles.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class PressureX(
    val diastolicPressureValue: Double,
    val pressureTime: String,
    val sphygmusValue: Double,
    val systolicPressureValue: Double
)
