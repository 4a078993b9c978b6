/*
 * Retrofit interface with one GET that fetches an object by key, passing caller-built
 * Authorization, Host and Date headers.
 */
package com.mivanor.android.common.dataSource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CosService {

    /**
     * Returns a raw Call, so callers must execute or enqueue it and read the body themselves.
     */
    @GET("/{objectKey}")
    fun cosFood(@Header("Authorization") auth : String,
                @Header("Host") host : String,
                @Header("Date") date : String,
                @Path("objectKey") objectKey : String,
                @Query("ci-process") ci : String,
                @Query("scenes") scenes : String) : Call<ResponseBody>

}
