/*
 * Holds one ECG record: average heart rate, arrhythmia type code, and time.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Ecg(
    val avgHeartRate: Int,
    val ecgArrhythmiaType: Int,
    val heartTime: String
)
