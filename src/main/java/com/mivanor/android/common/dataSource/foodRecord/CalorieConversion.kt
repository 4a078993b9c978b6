/*
 * Immutable holder pairing an id and a unit name with its scale factor, which is stored as a
 * String rather than a number.
 */
package com.mivanor.android.common.dataSource.foodRecord

data class CalorieConversion(
    val id: String,
    val popularUnit: String,
    val scaleFactor: String
)
