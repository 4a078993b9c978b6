/*
 * Forwards WebView chrome events to the collaborators given at construction. Load progress, which
 * WebView reports from 0 to 100, goes to the progress listener. File-chooser requests pass the
 * platform's result callback to the file listener. Page console output is logged under the WebView
 * tag with its line and source.
 */
package com.mivanor.android.rainbow.webview

import android.content.Context
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import timber.log.Timber

class RainbowWebChromeClient(val context: Context, val progress: WebViewLoadingProgress, val fileCallBackListener: FileCallBackListener) : WebChromeClient() {

	override fun onProgressChanged(view: WebView?, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		progress.progress(newProgress)
	}
	// 打开文件
	override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
		fileCallBackListener.callBack(filePathCallback)
		Timber.i("获取图片")
		// Returning true commits this client to the request, so under the WebView contract the
		// listener must later call onReceiveValue on the callback, with null to cancel.
		return true
	}

	override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
		Timber.tag("WebView").i(consoleMessage.message() + " -- From line "
				+ consoleMessage.lineNumber() + " of "
				+ consoleMessage.sourceId())
		return super.onConsoleMessage(consoleMessage)
	}
}
