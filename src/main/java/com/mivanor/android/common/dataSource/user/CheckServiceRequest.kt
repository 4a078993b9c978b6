/*
 * Groups three required strings, platform, channel and version, for a service check.
 */
package com.mivanor.android.common.dataSource.user

data class CheckServiceRequest(
    val platform: String,
    val channel: String,
    val version: String,
)
