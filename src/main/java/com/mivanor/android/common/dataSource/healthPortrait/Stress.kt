/*
 * Groups the Int stress aggregates and the last reading's time with the StressX samples and a time
 * scope.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Stress(
    val avgStress: Int,
    val lastStress: Int,
    val lastTime: String,
    val maxStress: Int,
    val minStress: Int,
    val stresss: List<StressX>,
    val timeScope: String
)
