/*
 * Pairs an fgOauth string with an integer errorState, and both values are required.
 */
package com.mivanor.android.common.dataSource.kitUserPrivacy

data class KitUserPrivacyBean(
    val fgOauth: String,
    val errorState: Int
)
