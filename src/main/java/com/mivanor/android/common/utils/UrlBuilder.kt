/*
 * Builds the request signature for the login and change-password gateway calls. Both public
 * methods hand their body to generateSign, which joins the fixed parameters in key order, appends
 * the Gson JSON of the body, and returns a lowercase MD5 hex digest.
 */
package com.mivanor.android.common.utils

import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.mivanor.android.common.dataSource.changePassword.ChangePasswordRequestBody
import com.mivanor.android.common.dataSource.login.LoginBody

/**
 * 网关（/route/rest）请求签名
 * <p>
 * sign = md5(appid=..&method=..&nonce=..&timestamp=..&ver=..&body=<请求体 JSON>)，小写十六进制。
 * 参数名与网关的查询参数一致，nonce 为请求时间（毫秒），timestamp 为秒
 */
class UrlBuilder {

    private val gson = Gson()

    fun generateLogingSign(
        appId: String,
        method: String,
        requestTime: String,
        timeStamp: String,
        version: String,
        body: LoginBody
    ): String = generateSign(appId, method, requestTime, timeStamp, version, body)

    fun generateChangePasswordSign(
        appId: String,
        method: String,
        requestTime: String,
        timeStamp: String,
        version: String,
        body: ChangePasswordRequestBody
    ): String = generateSign(appId, method, requestTime, timeStamp, version, body)

    private fun generateSign(
        appId: String,
        method: String,
        requestTime: String,
        timeStamp: String,
        version: String,
        body: Any
    ): String {
        // sortedMapOf orders the keys alphabetically. For example, appId A, method m, nonce 123,
        // timestamp 456 and version 1 give appid=A&method=m&nonce=123&timestamp=456&ver=1,
        // followed by &body= and the body's JSON.
        val content = sortedMapOf(
            "appid" to appId,
            "method" to method,
            "nonce" to requestTime,
            "timestamp" to timeStamp,
            "ver" to version
        ).entries.joinToString("&") { "${it.key}=${it.value}" } + "&body=" + gson.toJson(body)
        return EncryptUtils.encryptMD5ToString(content).lowercase()
    }
}
