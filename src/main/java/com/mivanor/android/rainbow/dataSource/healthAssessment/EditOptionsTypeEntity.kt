/*
 * minValue and maxValue default to 0, and value is the only var, so it can be changed after the
 * object is built.
 */
package com.mivanor.android.rainbow.dataSource.healthAssessment

data class EditOptionsTypeEntity(
    val editOptionsType: Int,
    val textOptionsStart: String,
    val textOptionsEnd: String,
    val minValue: Int=0,
    val maxValue :Int=0,
    var value: String = ""
)
