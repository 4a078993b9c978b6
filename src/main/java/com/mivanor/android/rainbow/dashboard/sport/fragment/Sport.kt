package com.mivanor.android.rainbow.dashboard.sport.fragment

/**
 * One sport name shown under a SportTypeBean category.
 */
data class Sport(
    val sport: String,
)
