package com.mivanor.android.common.dataSource.user

/**
 * All fields are non-null; mvcc is Int here, not Long as in user updates.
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
    val version: String
)
