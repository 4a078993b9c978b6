/*
 * Obtains and renews OAuth 2.0 access tokens. getToken exchanges an authorization code, and
 * refreshToken later trades a refresh token for a new access token. Both calls use the same client
 * credentials and go through requestHttp from BaseRepository, whose nullable result is returned
 * directly instead of an ApiResponse.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.HuaWeiService
import com.mivanor.android.common.dataSource.huaWei.HuaWeiTokenResponse

class HuaWeiRepository : BaseRepository() {

    private val mHuaWeiAuthorizedService: HuaWeiService by lazy { RetrofitClient.huaWeiAuthorizedService }

    suspend fun getToken(code: String): HuaWeiTokenResponse? {
        return requestHttp {
            // Under the authorization_code grant, the redirect URI sent here must match the one
            // used when the code was issued.
            mHuaWeiAuthorizedService.getToken(
                grantType = "authorization_code",
                code = code,
                clientId = "YOUR_HUAWEI_CLIENT_ID",
                clientSecret = "YOUR_HUAWEI_CLIENT_SECRET",
                redirectUri = "https://h5hosting.dbankcdn.com/cch5/healthkit/link/pages/privacyManage.html"
            )
        }

    }

    suspend fun refreshToken(refreshToken: String): HuaWeiTokenResponse? {
        return requestHttp {
            // Uses the refresh_token grant with access type "offline", returning the token response
            // itself rather than an ApiResponse.
            mHuaWeiAuthorizedService.refreshToken(
                grantType = "refresh_token",
                refreshToken = refreshToken,
                clientId = "YOUR_HUAWEI_CLIENT_ID",
                clientSecret = "YOUR_HUAWEI_CLIENT_SECRET",
                accessType = "offline"
            )
        }
    }
}
