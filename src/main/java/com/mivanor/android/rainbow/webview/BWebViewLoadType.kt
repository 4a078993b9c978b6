/*
 * Declares an enum with exactly two constants, HTTP and ASSETS.
 */
package com.mivanor.android.rainbow.webview

enum class BWebViewLoadType{
    HTTP,ASSETS
}
