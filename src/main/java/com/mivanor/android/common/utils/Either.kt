/*
 * Holds either an exception value or a success result as a sealed type, so a when over it is
 * exhaustive.
 */
package com.mivanor.android.common.utils

sealed class Either<out F, out S>{
    data class Exception<out F>(val exception: F) : Either<F, Nothing>() {
        val value: F get() = exception
    }
    data class Success<out S>(val result: S) : Either<Nothing, S>() {
        val value: S get() = result
    }
    fun isException() = this is Exception
    fun isSuccess() = this is Success
    fun <F> exception(value: F) = Exception(value)
    fun <S> success(value: S) = Success(value)
    /**
     * Runs fnL or fnR depending on the variant and returns that function's result, typed only as
     * Any?.
     */
    fun either(fnL: (F) -> Any?, fnR: (S) -> Any?): Any? =
        when(this) {
            is Exception -> fnL(exception)
            is Success -> fnR(result)
        }
}
