/*
 * Immutable holder for a String title and subtitle plus an Int photoRes.
 */
package com.mivanor.android.rainbow.dataSource.guide

data class GuideInfoEntity(
    val title: String,
    val subtitle: String,
    val photoRes: Int
)
