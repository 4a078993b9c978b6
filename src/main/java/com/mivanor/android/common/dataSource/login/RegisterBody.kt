/*
 * Wraps one mobile string, and data-class equality compares instances by that value.
 */
package com.mivanor.android.common.dataSource.login

data class RegisterBody(
    val mobile: String
)
