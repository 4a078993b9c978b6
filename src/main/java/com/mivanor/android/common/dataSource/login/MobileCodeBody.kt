/*
 * Pairs a mobile string with an integer type, and both fields are required.
 */
package com.mivanor.android.common.dataSource.login

data class MobileCodeBody(
    val mobile: String,
    val type: Int
)
