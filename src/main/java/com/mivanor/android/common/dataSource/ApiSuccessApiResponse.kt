package com.mivanor.android.common.dataSource

/**
 * @ClassName ApiSuccessApiResponse
 * @Description : 创建请求返回成功的ApiResponse的子类
 */
data class ApiSuccessApiResponse<T>(val response: T?) : ApiResponse<T>(data = response)
