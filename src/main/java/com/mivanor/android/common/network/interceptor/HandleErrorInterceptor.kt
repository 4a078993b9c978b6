package com.mivanor.android.common.network.interceptor

import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

/**
 * Http请求响应拦截器，拦截http请求中的错误信息和正常信息
 */
class HandleErrorInterceptor : ResponseBodyInterceptor() {


    /**
     * Receives the body as a string; the returned response carries a body rebuilt from the parsed
     * object, or the original text when it does not parse as a JSON object.
     */
    override fun intercept(response: Response, url: String, body: String): Response {
        if (!FormatUtils.isJSON(body) && !FormatUtils.isXML(body)) {
        }
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(body)
            if(url.contains("/api/health/dietRecord/batchCreateDietRecord")){
                // Logs the parsed body only for the diet-record batch-create endpoint.
                Timber.d("jsonObject $jsonObject")

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 生成一份新的response body 返回
        val mediaType = response.body?.contentType()
        val newBody = (jsonObject?.toString() ?: body).toResponseBody(mediaType)
        return response.newBuilder().body(newBody).build()
    }


}
