/*
 * Holds heart-rate statistics (average, last, maximum, minimum) together with the individual
 * readings in hearts.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Heart(
    val avgHeart: Double,
    val hearts: List<HeartX>,
    val lastHeart: Double,
    val lastTime: String,
    val maxHeart: Double,
    val minHeart: Double,
    val timeScope: String
)
