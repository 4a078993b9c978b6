/*
 * Inflates a layout holding a BWebView and asks it to load user_agreement.html, appended to
 * BWebView.ANDROID_ASSET_INDEX, passing two lambdas and four nulls.
 */
package com.mivanor.android.rainbow.webview

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.mivanor.android.rainbow.R

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webView = findViewById<BWebView>(R.id.webView)
        // The first lambda ignores its response and error; only the second one does anything,
        // writing a log line.
        webView.loadWeb(BWebView.ANDROID_ASSET_INDEX + "user_agreement.html" , null,null,{ response, error ->

        },{
            Log.e("+++++++","页面加载完毕")
        },null,null)
    }
}
