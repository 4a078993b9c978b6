/*
 * A single-method callback that receives the WebView's file-chooser result callback, which may be
 * null.
 */
package com.mivanor.android.rainbow.webview

import android.net.Uri
import android.webkit.ValueCallback

interface FileCallBackListener {
	fun callBack(filePathCallback: ValueCallback<Array<Uri>>?);
}
