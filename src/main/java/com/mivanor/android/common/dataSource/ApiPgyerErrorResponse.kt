package com.mivanor.android.common.dataSource

/**
 * A response that failed locally; the throwable is also exposed as [ApiPgyerResponse.error].
 */
data class ApiPgyerErrorResponse<T>(val throwable: Throwable) : ApiPgyerResponse<T>(error = throwable)
