package com.mivanor.android.common.dataSource

/**
 * @ClassName ApiFailedResponse
 * @Description : 创建请求返回失败的ApiResponse的子类
 */
data class ApiFailedResponse<T>(val errorCode: String?, val errorMsg: String?) :
    ApiResponse<T>()
