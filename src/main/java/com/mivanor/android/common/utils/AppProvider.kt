/*
 * Hands out the Context captured by AppContentProvider, read once and cached.
 */
package com.mivanor.android.common.utils

object AppProvider {
    private val instance by lazy { AppContentProvider.autoContext!! }

    @JvmStatic
    fun get() = instance
}
