package com.mivanor.android.common.dataSource

/**
 * A response that failed locally; the throwable is also exposed as [ApiResponse.error].
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
