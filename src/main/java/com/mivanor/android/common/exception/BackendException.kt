/*
 * Open base exception carrying an overridable message, for subclassing.
 */
package com.mivanor.android.common.exception

open class BackendException(override val message: String = "") : Exception(message)
