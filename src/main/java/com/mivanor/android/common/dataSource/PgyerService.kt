/*
 * Retrofit interface with one form POST that sends an API key, app key and build version and
 * decodes the reply into ApiPgyerResponse<CheckVersionResponse>.
 */
package com.mivanor.android.common.dataSource

import com.mivanor.android.common.dataSource.setup.CheckVersionResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PgyerService {

    /**
     * The result counts as success through the envelope's isSuccess(), which requires code 0.
     */
    @FormUrlEncoded
    @POST("/apiv2/app/check")
    suspend fun checkVersion(
        @Field("_api_key") apiKey: String,
        @Field("appKey") appKey: String,
        @Field("buildVersion") buildVersion: String

    ): ApiPgyerResponse<CheckVersionResponse>

    /**
     * Base URL and key constants for building the client and this request.
     */
    companion object {
        const val PGYER_BASE_URL: String = "https://www.pgyer.com"

        const val API_KEY = "YOUR_PGYER_API_KEY"
        const val APP_KEY = "YOUR_PGYER_APP_KEY"
    }
}
