/*
 * Holds one Boolean, changeUserPassword, nested inside ChangePasswordResponse as its field.
 */
package com.mivanor.android.common.dataSource.changePassword

data class PortalModifyPassword(
    val changeUserPassword: Boolean
)
