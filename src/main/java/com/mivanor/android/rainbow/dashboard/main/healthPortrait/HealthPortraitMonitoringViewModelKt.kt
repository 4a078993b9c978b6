/*
 * Formats any nullable value for display: null becomes "--", otherwise toString().
 */
@file:JvmName("HealthPortraitMonitoringViewModelKt")

package com.mivanor.android.rainbow.dashboard.main.healthPortrait

fun Any?.dataString(): String {
    if (this == null) {
        return "--"
    } else {
        return this.toString()
    }
}
