/*
 * Launches API calls in the ViewModel's scope and turns their results into callbacks. request runs
 * the call, handleHttpOk reduces the response to a success or a failure, and parseData dispatches
 * it by subtype to the listeners a ResultBuilder collects, then calls onComplete. requestNoCheck
 * skips this unpacking, and a parallel parseData handles ApiPgyerResponse, which has no empty
 * case.
 */
package com.mivanor.android.common.utils

import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.ApiEmptyResponse
import com.mivanor.android.common.dataSource.ApiErrorResponse
import com.mivanor.android.common.dataSource.ApiFailedResponse
import com.mivanor.android.common.dataSource.ApiPgyerErrorResponse
import com.mivanor.android.common.dataSource.ApiPgyerFailedResponse
import com.mivanor.android.common.dataSource.ApiPgyerResponse
import com.mivanor.android.common.dataSource.ApiPgyerSuccessApiResponse
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.ApiSuccessApiResponse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 【BaseViewModel扩展】
 */

//接口请求拆包
fun <T : Any> BaseViewModel.request(
    block: suspend () -> ApiResponse<out T>,
    success: (T) -> Unit,
    error: (code: String?, message: String?) -> Unit = { _, _ -> }
) = viewModelScope.launch(coroutineDispatchers.io) {
    // Callbacks run on coroutineDispatchers.io. Exceptions from block, other than cancellation, are reported as code "-1";
    // exceptions thrown inside success or error are not caught here.
    runCatching {
        block()
    }.onSuccess {
        // handleHttpOk only returns a success or a failure response, so the empty and error
        // listeners are never reached on this path.
        handleHttpOk(it).parseData {
            onSuccess { result ->
                if (result != null) {
                    success(result)
                } else {
                    error("0", "系统发生未知异常错误，请联系运营人员")
                }
            }
            onFailed { code, message ->
                error(code, message)
            }
            onError { }
        }
    }.onFailure {
        // Rethrowing lets the coroutine end as cancelled instead of passing the cancellation to
        // error.
        if (it is CancellationException) throw it
        error("-1", it.message)
    }
}

fun <T : Any> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    success: (T?) -> Unit,
    error: (code: String, message: String?) -> Unit = { _, _ -> }
) = viewModelScope.launch(coroutineDispatchers.io) {
    // Unlike request, the value is passed through without unpacking, so null goes to success
    // rather than to error.
    runCatching {
        block()
    }.onSuccess {
        success(it)
    }.onFailure {
        if (it is CancellationException) throw it
        error("-1", it.message)
        // This is logged after the error callback, so an exception thrown inside error skips the
        // log.
        Timber.i(it.message)
    }
}

//常规http拆包：成功或失败
private fun <T : Any> handleHttpOk(data: ApiResponse<out T>): ApiResponse<T> =
    if (data.isSuccess)
        getHttpSuccessResponse(data)
    else {
        // Only the first error entry is read. message is preferred over errorContent, and
        // extensions.errorCode over errorCode; an empty or null list gives null for both.
        val errMsg = data.errors?.getOrNull(0)?.message ?: data.errors?.getOrNull(0)?.errorContent
        var errorCode = data.errors?.getOrNull(0)?.extensions?.errorCode ?: data.errors?.getOrNull(0)?.errorCode
        // Calling equals on the literal tolerates a null code. For example, the code
        // "Sys.Api.AccessDenied" posts the re-login event and yields a failure with a null code
        // and a fixed message.
        if ("Sys.Api.AccessDenied".equals(errorCode)) {
            reLoginRequired()
            ApiFailedResponse<T>(null, "登录已过期，请重新登录")
        } else {
            ApiFailedResponse(errorCode, errMsg)
        }
    }

private fun reLoginRequired() {
    // Observers of the "token_invalid" key receive true.
    LiveEventBus.get<Boolean>("token_invalid").post(true)
}


/**
 * Only data is carried over into the success response.
 */
private fun <T : Any> getHttpSuccessResponse(response: ApiResponse<out T>) =
    ApiSuccessApiResponse(response.data)


fun <T> ApiResponse<out T>.parseData(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    // The builder runs first so its listeners are registered before the dispatch below calls them;
    // onComplete follows the dispatch in each case.
    ResultBuilder<T>()
        .also(listenerBuilder)
        .also {
            when (this) {
                is ApiSuccessApiResponse -> { // 请求成功且有数据
                    it.onSuccess(response)
                }
                is ApiEmptyResponse -> { // 请求成功但是数据为空
                    it.onDataEmpty(errors)
                }
                is ApiFailedResponse -> { // 请求失败
                    it.onFailed(errorCode, errorMsg)
                }
                is ApiErrorResponse -> { // 请求错误
                    it.onError(throwable)
                }
            }
        }
        .also {
            it.onComplete()
        }
}

/**
 * 同 [ApiResponse.parseData]，以普通函数形式调用
 */
@JvmName("parseDataOf")
fun <T> parseData(response: ApiResponse<out T>, listenerBuilder: ResultBuilder<T>.() -> Unit) =
    response.parseData(listenerBuilder)

/**
 * Exposed to Java as parsePgyerDataOf.
 */
@JvmName("parsePgyerDataOf")
fun <T : Any> parseData(response: ApiPgyerResponse<out T>, listenerBuilder: ResultBuilder<T>.() -> Unit) =
    response.parseData(listenerBuilder)

fun <T : Any> ApiPgyerResponse<out T>.parseData(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    ResultBuilder<T>()
        .also(listenerBuilder)
        .also {
            when (this) {
                is ApiPgyerSuccessApiResponse -> { // 请求成功且有数据
                    it.onSuccess(response)
                }
                is ApiPgyerFailedResponse -> { // 请求失败
                    it.onFailed(errorCode, errorMsg)
                }
                is ApiPgyerErrorResponse -> { // 请求错误
                    it.onError(throwable)
                }
            }
        }
        .also {
            it.onComplete()
        }
}
