/*
 * Wraps a single non-null Int status in an immutable data class value.
 */
package com.mivanor.android.common.dataSource.login

data class SaveRealNameStatusBody(
    val realnameStatus: Int
)
