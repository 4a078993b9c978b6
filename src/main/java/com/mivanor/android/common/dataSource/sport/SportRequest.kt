/*
 * Mutable plain class holding one motion's begin time, end time and distance, all as strings.
 */
package com.mivanor.android.common.dataSource.sport

class SportRequest(
    var motionBeginDateTime: String = "",
    var motionEndDateTime: String = "",
    var motionDistance: String = "",
    )
