/*
 * Turns WebView page-lifecycle callbacks into WebViewShowState values pushed to the pageShowState
 * function. A page start gives Started, a page end gives Finished, and a resource error gives
 * Error when it is main-frame or of unknown frame. HTTP error responses only reach the base class
 * and produce no state.
 */
package com.mivanor.android.rainbow.webview

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class RainbowWebViewClient(val activity:Activity, val  pageShowState: (WebViewShowState) -> Unit) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        /** WebView开始加载回调 */
        pageShowState.invoke(WebViewShowState.Started)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        /** WebView结束加载回调 */
        pageShowState.invoke(WebViewShowState.Finished)
    }

    /**
     * Fires for failed subresources too, not just the main page, so only main-frame failures are
     * reported as Error.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request makes this null != false, which is true, so an error with no request is
        // also reported as Error.
        if (request?.isForMainFrame != false) {
            pageShowState.invoke(WebViewShowState.Error)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
