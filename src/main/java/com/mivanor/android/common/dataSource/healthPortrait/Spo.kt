/*
 * Holds the average, last, maximum and minimum spo values with their SpoX samples and a time
 * scope.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Spo(
    val avgSpo: Double,
    val lastSpo: Double,
    val lastSpoTime: String,
    val maxSpo: Double,
    val minSpo: Double,
    val spos: List<SpoX>,
    val timeScope: String
)
