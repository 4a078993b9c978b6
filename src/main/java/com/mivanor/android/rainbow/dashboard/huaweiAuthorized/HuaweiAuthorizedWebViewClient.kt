/*
 * Reports a WebView's page lifecycle to the pageShowState callback as WebViewShowState values:
 * Started when a page begins, Finished when it ends and Error for failed loads. A single
 * privacy-management URL prefix is never loaded in place and is handed back as a Redirect carrying
 * the full URL.
 */
package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mivanor.android.rainbow.webview.WebViewShowState

import timber.log.Timber

class HuaweiAuthorizedWebViewClient(
    val activity: Activity,
    val pageShowState: (WebViewShowState) -> Unit
) :
    WebViewClient() {

    /**
     * Matching is by prefix, so the same page with any query string or fragment is caught too.
     * Returning true stops the WebView from loading it, while every other URL, or a null request,
     * gets the default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.let {
            Timber.d("url ${request.url}")
            request.url.toString().let { url ->
                if (url.startsWith("https://h5hosting.dbankcdn.com/cch5/healthkit/link/pages/privacyManage.html")) {
                    pageShowState.invoke(WebViewShowState.Redirect(request.url.toString()))
                    return true
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageShowState.invoke(WebViewShowState.Started)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageShowState.invoke(WebViewShowState.Finished)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // This callback fires for failed subresources as well as the main page, so only
        // main-frame failures are reported as Error.
        super.onReceivedError(view, request, error)
        // The != false test treats a null request as the main frame, so it still reports Error.
        if (request?.isForMainFrame != false) {
            pageShowState.invoke(WebViewShowState.Error)
        }
    }
}
