package com.mivanor.android.rainbow.dataSource.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ruler rolling entity
 */
@Parcelize
data class RulerScrollEntity(
    var finalX: Int,
    var finalY: Int,
    var scrollDistance: Int,
    var selectText: String,
    var unit: String
) : Parcelable
