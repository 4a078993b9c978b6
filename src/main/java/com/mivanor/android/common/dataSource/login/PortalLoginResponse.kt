/*
 * Holds one login result in read-only properties: the account, department, employee, organization
 * and role entries are typed Any and must be cast before use, while the token, tenant and user
 * values are strings.
 */
package com.mivanor.android.common.dataSource.login

/**
 * The generated equals, hashCode and copy cover all twenty properties.
 */
data class PortalLoginResponse(
    val baseAccountId: Any,
    val baseAccountName: Any,
    val deptId: Any,
    val deptName: Any,
    val employeeId: Any,
    val employeeName: Any,
    val fgUpdatePwd: Boolean,
    val jwtToken: String,
    val loginCode: String,
    val loginName: String,
    val mobile: String,
    val orgId: Any,
    val orgName: Any,
    val roleId: Any,
    val roleName: Any,
    val tenantId: String,
    val tenantName: String,
    val userId: String,
    val tokenValidTime: String,
    val firstLogin: Boolean
)
