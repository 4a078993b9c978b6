/*
 * Retrofit interface for an OAuth2 token endpoint: getToken exchanges an authorization code and
 * refreshToken renews with a refresh token, both posting form fields and decoding the reply into
 * HuaWeiTokenResponse.
 */
package com.mivanor.android.common.dataSource

import com.mivanor.android.common.dataSource.huaWei.HuaWeiTokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HuaWeiService {

    /**
     * Form-encoded POST; the caller supplies grant_type, so this method does not fix which grant
     * is used.
     */
    @FormUrlEncoded
    @POST("/oauth2/v3/token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String
    ): HuaWeiTokenResponse

    /**
     * Same path as getToken but sends refresh_token and access_type instead of code and
     * redirect_uri.
     */
    @FormUrlEncoded
    @POST("/oauth2/v3/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("access_type") accessType: String
    ): HuaWeiTokenResponse

    /**
     * Two host base URLs plus client id, secret and redirect URI values.
     */
    companion object {
        const val HUAWEI_AUTHORIZED_BASE_URL: String = "https://oauth-login.cloud.huawei.com"
        const val HUAWEI_HEALTH_DATA_BASE_URL: String = "https://health-api.cloud.huawei.com"

        const val CLIENT_ID = "YOUR_HUAWEI_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_HUAWEI_CLIENT_SECRET"
        const val REDIRECT_URI = "https://h5hosting.dbankcdn.com/cch5/healthkit/link/pages/privacyManage.html"
    }
}
