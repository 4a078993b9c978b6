/*
 * Screen state pairing a date string with an integer mode, which default to empty and zero.
 */
package com.mivanor.android.rainbow.dashboard.sport.viewmodel

data class SportViewState(
    val date: String = "",
    val mode: Int = 0
)
