package com.mivanor.android.rainbow.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView that loads either a page of the app's assets or an http(s) page, reporting the main
 * page's errors, its end, progress and title through the callbacks given to loadWeb.
 */
class BWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    companion object {
        /** Prefix of the pages packed under assets/ */
        const val ANDROID_ASSET_INDEX = "file:///android_asset/"
    }

    /**
     * @param loadType null takes ASSETS for a url under ANDROID_ASSET_INDEX and HTTP otherwise
     * @param headers extra request headers, sent only for HTTP
     * @param onError the main page's HTTP error response, or its load error
     * @param onFinished the page has finished loading
     * @param onProgress loading progress, 0 to 100
     * @param onTitle the page's title
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWeb(
        url: String,
        loadType: BWebViewLoadType?,
        headers: Map<String, String>?,
        onError: (response: WebResourceResponse?, error: WebResourceError?) -> Unit,
        onFinished: () -> Unit,
        onProgress: ((Int) -> Unit)?,
        onTitle: ((String?) -> Unit)?
    ) {
        val type = loadType
            ?: if (url.startsWith(ANDROID_ASSET_INDEX)) BWebViewLoadType.ASSETS else BWebViewLoadType.HTTP
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Only asset pages may read files; web pages stay without file access.
        settings.allowFileAccess = type == BWebViewLoadType.ASSETS

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onFinished()
            }

            // Errors of sub-resources (images, scripts) are left to the page.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) onError(null, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) onError(errorResponse, null)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onProgress?.invoke(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitle?.invoke(title)
            }
        }

        when (type) {
            BWebViewLoadType.ASSETS -> loadUrl(url)
            BWebViewLoadType.HTTP -> loadUrl(url, headers ?: emptyMap())
        }
    }
}
