package com.mivanor.android.common.dataSource.setup

/**
 * 蒲公英检查更新结果
 */
data class CheckVersionResponse(
    val buildHaveNewVersion: Boolean = false,
    val buildVersion: String = "",
    val buildUpdateDescription: String = ""
)
