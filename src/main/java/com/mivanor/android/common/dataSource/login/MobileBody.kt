/*
 * Wraps a single required mobile string as a data class value.
 */
package com.mivanor.android.common.dataSource.login

data class MobileBody(
    val mobile: String
)
