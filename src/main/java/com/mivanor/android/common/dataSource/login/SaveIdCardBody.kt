/*
 * Pairs an id card string with a username in one immutable value.
 */
package com.mivanor.android.common.dataSource.login

data class SaveIdCardBody(
    val idCard: String,
    val username: String
)
