package com.mivanor.android.common.dataSource

/**
 * A response that carries only the error list, which is also exposed as [ApiResponse.errors].
 */
data class ApiEmptyResponse<T>(val errorList: List<Error>?) : ApiResponse<T>(errorList)
