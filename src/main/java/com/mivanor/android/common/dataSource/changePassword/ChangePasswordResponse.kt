/*
 * Wraps a PortalModifyPassword value as the single field of this response.
 */
package com.mivanor.android.common.dataSource.changePassword

data class ChangePasswordResponse(
    val portalModifyPassword: PortalModifyPassword
)
