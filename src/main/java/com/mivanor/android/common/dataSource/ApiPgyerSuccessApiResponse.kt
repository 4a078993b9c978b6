/*
 * Success subclass that stores its payload as the inherited data; other fields keep their
 * defaults.
 */
package com.mivanor.android.common.dataSource

data class ApiPgyerSuccessApiResponse<T>(val response: T?) : ApiPgyerResponse<T>(data = response)
