/*
 * A closed set of page states; three are singletons and Redirect carries a target URL.
 */
package com.mivanor.android.rainbow.webview

sealed class WebViewShowState{
    object Started:WebViewShowState()
    object Finished:WebViewShowState()
    object Error:WebViewShowState()
    data class Redirect(val url:String):WebViewShowState()
}
