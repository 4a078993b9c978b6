/*
 * Holds an optional list of Details entries, which is null unless one is passed in.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class UserBasicTargetResponse(
    val detailList: ArrayList<Details>? = null
)
