/*
 * Holds one titled group of sport entries in a mutable list.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

data class SportTypeBean(
    val sportTitle: String,
    val sportTypes: MutableList<Sport>,
)
