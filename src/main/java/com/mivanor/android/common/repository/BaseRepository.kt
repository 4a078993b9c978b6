/*
 * Base for repositories that run network calls and normalise their outcome into ApiResponse
 * variants. request only moves the call onto the IO dispatcher and logs the result. requestHttp
 * returns the value, or null on failure. executeHttp turns a returned body into
 * ApiSuccessApiResponse or ApiFailedResponse, and a thrown error into ApiFailedResponse for HTTP
 * errors or ApiErrorResponse otherwise. Cancellation is rethrown, and the access-denied code posts
 * true on token_invalid.
 */
package com.mivanor.android.common.repository

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.common.dataSource.ApiErrorResponse
import com.mivanor.android.common.dataSource.ApiFailedResponse
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.ApiSuccessApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

open class BaseRepository {
    private val mDispatchers = CoroutineDispatchers()

    //在IO协程中执行请求，并打印返回数据
    suspend fun <T> request(call: suspend () -> ApiResponse<T?>): ApiResponse<T?> {
        // Exceptions from call are not caught here and reach the caller.
        val response = withContext(mDispatchers.io) {
            call.invoke()
        }
        Timber.d("接口返回数据-----> $response")
        return response
    }

    //封装通用的http请求处理，with return,并捕捉请求异常
    suspend fun <T> requestHttp(block: suspend () -> T): T? =
        runCatching { block() }
            .onSuccess {
                Timber.i(it.toString())
                return it
            }
            .onFailure {
                // Rethrown so that a cancelled coroutine stops instead of receiving null.
                if (it is CancellationException) throw it
                return null
            }
            .getOrNull()


    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> =
        runCatching { block() }
            .onSuccess { return handleHttpOk(it) }//处理请求成功的数据
            .onFailure {
                if (it is CancellationException) throw it
                Timber.e(it.toString())
                return handleHttpException(it)
            }//处理请求异常的情况
            .getOrDefault(ApiResponse())


    //处理http请求异常
    private fun <T> handleHttpException(throwable: Throwable): ApiResponse<T> =
        when (throwable) {
            is HttpException -> handleHttpError(throwable)
            else -> ApiErrorResponse(throwable)
        }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> =
        ApiErrorResponse(e)

    private fun <T> handleHttpError(e: HttpException): ApiFailedResponse<T> {
        var errorCode: String?
        var errorContent:String?

        val errorBody = e.response()?.errorBody()?.string()
        try {
            // Expects an error body shaped like {"errors":[{"errorCode":...,"errorContent":...}]}.
            // Any body that does not match ends in the catch and yields ApiFailedResponse(null,
            // null).
            val errorsObject = JSONObject(errorBody).getJSONArray("errors").get(0) as JSONObject
            errorCode = errorsObject.get("errorCode").toString()
            errorContent = errorsObject.get("errorContent").toString()
            // Access denial posts the re-login event but still returns the server's own code and
            // content, unlike handleHttpOk.
            if(errorCode=="Sys.Api.AccessDenied"){
                reLoginRequired()
            }
            return ApiFailedResponse( errorCode,  errorContent)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ApiFailedResponse<T>(null,null)
    }

    //处理http请求成功且消息体是实体化数据类的情况
    private fun <T> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        if (data.isSuccess) {
            return getHttpSuccessResponse(data)
        } else {
            // Takes the first error entry and prefers message over errorContent, and
            // extensions.errorCode over errorCode. With no errors, both stay null.
            var errorContent: String? = data?.errors?.getOrNull(0)?.message ?: data?.errors?.getOrNull(0)?.errorContent
            var errorCode: String? = data?.errors?.getOrNull(0)?.extensions?.errorCode ?: data?.errors?.getOrNull(0)?.errorCode
            return if (errorCode == "Sys.Api.AccessDenied") {
                reLoginRequired()
                // The server's message is replaced by a fixed re-login prompt, and the code is
                // dropped.
                ApiFailedResponse(null, "登录已过期，请重新登录")
            }else {
                ApiFailedResponse(errorCode, errorContent)
            }
        }
    }
    //获取成功数据



    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiSuccessApiResponse<T> {
        // Only the data field is carried into the success response.
        return ApiSuccessApiResponse(
            response = response?.data
        )
    }
    //请求数据过期重新登录 将"token_invalid"设为true
    private fun reLoginRequired(){
        // Any observer of the token_invalid key receives true.
        LiveEventBus.get<Boolean>("token_invalid").post(true)
    }
}
