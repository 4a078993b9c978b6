package com.mivanor.android.common.dataSource

/**
 * @ClassName ApiPgyerFailedResponse
 * @Description : 创建请求返回失败的ApiPgyerResponse的子类
 */
data class ApiPgyerFailedResponse<T>(val errorCode: String?, val errorMsg: String?) :
    ApiPgyerResponse<T>()
