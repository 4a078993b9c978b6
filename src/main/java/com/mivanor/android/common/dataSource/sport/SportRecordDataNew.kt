/*
 * Pairs a time string with an integer length, count, double kcal and a mutable list of child
 * records.
 */
package com.mivanor.android.common.dataSource.sport

data class SportRecordDataNew(
    val time: String,
    val timeLong:Int,
    val count:Int,
    val kcal:Double,
    val childList:ArrayList<SportRecordChild>
)
