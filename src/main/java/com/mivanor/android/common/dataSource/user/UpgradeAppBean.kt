package com.mivanor.android.common.dataSource.user

/**
 * All fields but upToDate are non-null; mvcc is Int here, not Long as in user updates. upToDate
 * is true when the store of this channel already carries the app's version.
 */
data class UpgradeAppBean(
    val activeStatus: Int,
    val channel: String,
    val createTime: String,
    val description: String,
    val mvcc: Int,
    val platform: String,
    val publishTime: String,
    val updateTime: String,
    val version: String,
    val upToDate: Boolean? = null
)
