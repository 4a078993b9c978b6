/*
 * Holds a nullable openCamera int that defaults to 0 when omitted.
 */
package com.mivanor.android.common.dataSource.webView

data class ToDieBean(
    val openCamera: Int? = 0
)
