/*
 * Rewrites the headers of each outgoing request before it goes down the OkHttp chain. A non-empty
 * tc-token header on the incoming request acts only as a flag. When it is set, its value is
 * replaced with the jwtToken held in PreferencesWrapper. Otherwise any tc-token header is dropped.
 * Both paths copy every other header and append os-type 2.
 */
package com.mivanor.android.common.network.interceptor

import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RainbowAuthenticatorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //在请求中拿tc-token
        val oldRequest = chain.request()

        val tcToken = oldRequest.headers["tc-token"]
        return if (tcToken.isNullOrEmpty()) {
            chain.proceed(buildOrdinaryRequest(oldRequest))
        } else {
            // The caller's header value is never forwarded; the token is read from preferences on
            // every request.
            chain.proceed(buildRequest(PreferencesWrapper.get().jwtToken, oldRequest))
        }
    }


    //构建带 tc-token 的请求
    private fun buildRequest(token: String, oldRequest: Request): Request {
        val builder = Headers.Builder()
        //这里过滤一下tc-token防止重复添加
        oldRequest.headers.filter { (first) ->
            first != "tc-token"
        }.forEach {
            builder.add(it.first, it.second)
        }
        builder.add("tc-token", token).add("os-type", "2")
        return oldRequest.newBuilder().headers(builder.build()).build()
    }

    //构建普通的请求
    private fun buildOrdinaryRequest(oldRequest: Request): Request {

        val builder = Headers.Builder()
        //这里过滤一下tc-token防止重复添加
        oldRequest.headers.filter { (first) ->
            first != "tc-token"
        }.forEach {
            builder.add(it.first, it.second)
        }
        builder.add("os-type", "2")
        return oldRequest.newBuilder().headers(builder.build()).build()
    }
}
