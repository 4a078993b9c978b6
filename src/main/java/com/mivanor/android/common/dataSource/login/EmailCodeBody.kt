/*
 * Bundles an email string with an integer emailType, and neither may be null.
 */
package com.mivanor.android.common.dataSource.login

data class EmailCodeBody(
    val email: String,
    val emailType: Int
)
