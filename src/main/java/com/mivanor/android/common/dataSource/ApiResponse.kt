/*
 * Serializable envelope of error list, data, extensions and a local throwable; subclasses fill
 * only the fields they carry.
 */
package com.mivanor.android.common.dataSource

import java.io.Serializable

open class ApiResponse<T>(
    open val errors: List<Error>? = null,
    open val data: T? = null,
    open val extensions: Extensions? = null,
    /** 本地异常信息 */
    open val error: Throwable? = null

) : Serializable {

    /**
     * Success means only that errors is null; an empty list still counts as failure.
     */
    val isSuccess: Boolean get() = (errors == null)

}
