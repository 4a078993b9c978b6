/*
 * Buffers a text response so subclasses can inspect it. The body is read fully into a string, and
 * a new body with the same content type is attached. The abstract intercept then receives both the
 * rebuilt response and that text.
 */
package com.mivanor.android.common.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应体拦截器基类：读出文本响应体后交给子类处理
 * <p>
 * 响应体只能读取一次，因此传给子类的 response 已换上同内容的新响应体。
 * 没有响应体或响应体为图片、音视频、二进制流时原样返回，不交给子类
 */
abstract class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body ?: return response
        val contentType = responseBody.contentType()
        if (contentType != null &&
            (contentType.type in BINARY_TYPES || contentType.subtype == "octet-stream")
        ) {
            return response
        }
        // string() consumes the original body, which is why the rebuilt response must be passed on
        // instead of the original.
        val body = responseBody.string()
        val bufferedResponse = response.newBuilder().body(body.toResponseBody(contentType)).build()
        return intercept(bufferedResponse, request.url.toString(), body)
    }

    /**
     * @param response 响应，响应体仍可读取
     * @param url 请求地址
     * @param body 响应体文本
     * @return 交给上层的响应
     */
    abstract fun intercept(response: Response, url: String, body: String): Response

    private companion object {
        val BINARY_TYPES = setOf("image", "audio", "video")
    }
}
