/*
 * Wraps a single required traceId string as a data class value.
 */
package com.mivanor.android.common.dataSource.login

data class Extensions(
    val traceId: String
)
