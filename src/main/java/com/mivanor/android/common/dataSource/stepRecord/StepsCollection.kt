/*
 * Pairs a date string with its step count, forming one entry of a step listing.
 */
package com.mivanor.android.common.dataSource.stepRecord

data class StepsCollection(
    val date: String,
    val steps: Long,
)
