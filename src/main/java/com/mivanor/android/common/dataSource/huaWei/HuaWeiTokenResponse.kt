/*
 * Holds the fields of a token response, named in snake_case with no annotations.
 */
package com.mivanor.android.common.dataSource.huaWei

data class HuaWeiTokenResponse(
    val access_token: String,
    val expires_in: Long,
    val id_token: String,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
