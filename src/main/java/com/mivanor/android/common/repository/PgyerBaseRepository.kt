/*
 * Base class that turns Pgyer API calls into response wrappers. executeHttp runs a suspend block
 * and passes a returned reply to handleHttpOk. That maps it to a success response holding only its
 * data, or to a failed response. A thrown exception becomes an error response. request skips this
 * mapping: it runs the call on the IO dispatcher and logs the raw reply.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.common.dataSource.ApiPgyerErrorResponse
import com.mivanor.android.common.dataSource.ApiPgyerFailedResponse
import com.mivanor.android.common.dataSource.ApiPgyerResponse
import com.mivanor.android.common.dataSource.ApiPgyerSuccessApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

open class PgyerBaseRepository {

    private val mDispatchers = CoroutineDispatchers()

    suspend fun <T> request(call: suspend () -> ApiPgyerResponse<T>): ApiPgyerResponse<T> {
        // Only request switches dispatchers; executeHttp runs its block on the caller's context.
        val resp = withContext(mDispatchers.io) {
            call.invoke()
        }
        Timber.d("接口返回数据-----> $resp")
        return resp
    }

    /**
     * Only cancellation is rethrown here: any other exception becomes an error response, and a reply whose
     * isSuccess is false becomes a failed response.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiPgyerResponse<T>): ApiPgyerResponse<T> {
        runCatching {
            block()
        }.onSuccess { data: ApiPgyerResponse<T> ->
            return handleHttpOk(data)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Timber.e("$e")
            return handleHttpException(e)
        }
        // The returns inside the inline onSuccess and onFailure lambdas leave the function, so
        // this line is not reached. The compiler still needs a return here.
        return ApiPgyerResponse()
    }

    private fun <T> handleHttpException(throwable: Throwable): ApiPgyerResponse<T> {
        return ApiPgyerErrorResponse(throwable)
    }

    private fun <T> handleHttpOk(data: ApiPgyerResponse<T>): ApiPgyerResponse<T> {
        return if (data.isSuccess()) {
            getHttpSuccessResponse(data)
        } else {
            // The reply's own content is not carried into the failed response.
            ApiPgyerFailedResponse("", "")
        }
    }

    private fun <T> getHttpSuccessResponse(data: ApiPgyerResponse<T>): ApiPgyerResponse<T> {

        return ApiPgyerSuccessApiResponse(data.data)
    }

}
