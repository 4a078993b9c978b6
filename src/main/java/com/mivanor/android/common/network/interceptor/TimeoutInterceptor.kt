/*
 * Lets a single request override the chain's connect, read and write timeouts through
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers given in seconds. A header that is
 * absent or empty keeps the chain's current value. The request, headers included, is then
 * forwarded unchanged on the adjusted chain.
 */
package com.mivanor.android.common.network.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 应对某些接口需要单独配置的时间。通过在接口添加 Header 进行动态设置
 * 如果不设置表示使用默认配置
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()

        val request = chain.request()

        val newConnectTimeout = request.header("CONNECT_TIMEOUT")
        val newReadTimeout = request.header("READ_TIMEOUT")
        val newWriteTimeout = request.header("WRITE_TIMEOUT")

        // Header 中的超时时间以秒为单位，统一换算成毫秒
        if (!newConnectTimeout.isNullOrEmpty()) {
            // For example, a header of 15 becomes 15000 ms; a non-numeric value makes toInt throw
            // NumberFormatException.
            connectTimeout = newConnectTimeout.toInt() * 1000
        }
        if (!newReadTimeout.isNullOrEmpty()) {
            readTimeout = newReadTimeout.toInt() * 1000
        }
        if (!newWriteTimeout.isNullOrEmpty()) {
            writeTimeout = newWriteTimeout.toInt() * 1000
        }

        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }
}
