/*
 * Groups a title and a highLimitReference string with a mutable ArrayList of Check entries.
 */
package com.mivanor.android.common.dataSource.informationEntry

import java.util.ArrayList

data class Details(
    val title: String,
    val highLimitReference: String,
    val checkList: ArrayList<Check>
)
