/*
 * A callback for page-load progress; RainbowWebChromeClient passes it WebView's newProgress value,
 * from 0 to 100.
 */
package com.mivanor.android.rainbow.webview

interface WebViewLoadingProgress {
	fun progress(position: Int)
}
