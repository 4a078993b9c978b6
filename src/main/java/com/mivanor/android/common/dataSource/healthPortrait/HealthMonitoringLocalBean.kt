/*
 * Pairs a string value with integer unit and key codes.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class HealthMonitoringLocalBean(
    val value: String,
    val unit: Int,
    val key : Int
)
