/*
 * Serializable base envelope holding a server code, message and data, or a local throwable in
 * error.
 */
package com.mivanor.android.common.dataSource

import java.io.Serializable

open class ApiPgyerResponse<T>(
        /** 错误码 */
        open val code: Int? = null,
        /** 错误信息 */
        open val message: String? = null,
    open val data: T? = null,
    /** 本地异常信息 */
    open val error: Throwable? = null

) : Serializable {

    /**
     * Success needs a code of exactly 0; a null code fails.
     */
    fun isSuccess() = (code != null && code == 0)

}
