/*
 * Lets the user grant access through an OAuth authorize page shown in a WebView that is built in
 * code and placed under the toolbar. Its WebViewClient reports page states: Started shows loading,
 * Redirect passes the URL to the view model as FetchToken, and any other state hides loading. The
 * view model answers with events for a toast, the loading indicator, or Back, which finishes with
 * success true. The toolbar's left icon finishes with success false. onDestroy clears the
 * WebView's data and destroys it before calling the superclass.
 */
package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FileUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.databinding.FragmentHuaweiAuthorizedBinding
import com.mivanor.android.rainbow.webview.WebViewShowState

class HuaweiAuthorizedActivity: BaseVbActivity<FragmentHuaweiAuthorizedBinding>() {

    companion object {
        /**
         * startActivity asks for no result, so the success extra set in goBack reaches a caller
         * only if that caller launches this activity for a result itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HuaweiAuthorizedActivity::class.java))
        }
    }

    /**
     * Holds the WebView so destroyWebView can tear it down; it is null until setupWebView runs and
     * again after destroyWebView.
     */
    private var mWebViewAgreement: WebView? = null

    private val viewModel: HuaweiAuthorizedViewModel by viewModels()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        setupToolbar()
        setupWebView()
    }

    override fun createObserver() {
        observeEvent(viewModel.viewEvents, this) { event ->
            when (event) {
                is HuaweiAuthorizedViewEvent.ShowToast -> systemToast(event.message)
                is HuaweiAuthorizedViewEvent.ShowLoading -> showLoading(event.isLoading)
                is HuaweiAuthorizedViewEvent.Back -> goBack(true)
            }
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }

    private fun setupToolbar() {
        binding.apWebview.setOnClickLeftIconListener {
            goBack(false)
        }
    }

    private fun setupWebView() {
        // 0 x 0 lets the constraints below define the size
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        // The top sits under the toolbar and the other three edges match the root, so the WebView
        // fills the space below the toolbar.
        layoutParams.topToBottom = binding.apWebview.id
        layoutParams.startToStart = binding.clRoot.id
        layoutParams.endToEnd = binding.clRoot.id
        layoutParams.bottomToBottom = binding.clRoot.id
        // Because it is built with applicationContext, the cacheDir read in destroyWebView is the
        // app's whole cache directory.
        mWebViewAgreement = WebView(applicationContext).apply {
            setLayoutParams(layoutParams)
            settings.run {
                useWideViewPort = true //将图片调整到适合WebView的大小
                setSupportZoom(true)        //支持缩放，默认为true。是下面那个的前提。
                builtInZoomControls = true  //设置内置的缩放控件。若为false，则该WebView不可缩放
                displayZoomControls = false //隐藏原生的缩放控件
                javaScriptEnabled = true
            }
            // Starts at 25 percent scale; the wide viewport and built-in zoom let the user pinch
            // to enlarge it.
            setInitialScale(25)
            binding.clRoot.addView(this)
            // Asks for an authorization code with offline access and the listed read scopes; the
            // provider then navigates to redirect_uri.
            loadUrl("https://oauth-login.cloud.huawei.com/oauth2/v3/authorize?" +
                    "response_type=code&" +
                    "state=zh-cn&" +
                    "client_id=YOUR_CLIENT_ID&" + // create project 时生成的clientid
                    "redirect_uri=https://h5hosting.dbankcdn.com/cch5/healthkit/link/pages/privacyManage.html&" + // 对应中心配置的成功后重定向url
                    "scope=openid+https://www.huawei.com/healthkit/heightweight.read+https://www.huawei.com/healthkit/step.read+https://www.huawei.com/healthkit/oxygensaturation.read+https://www.huawei.com/healthkit/sleep.read+https://www.huawei.com/healthkit/heartrate.read+https://www.huawei.com/healthkit/stress.read+https://www.huawei.com/healthkit/reproductive.read+https://www.huawei.com/healthkit/bloodpressure.read+https://www.huawei.com/healthkit/bodytemperature.read+https://www.huawei.com/healthkit/hearthealth.read+https://www.huawei.com/healthkit/dailyactivitysummary.read&" +
                    "access_type=offline&" +
                    "display=touch"
            )
            webViewClient = HuaweiAuthorizedWebViewClient(this@HuaweiAuthorizedActivity) { state ->
                when(state) {
                    WebViewShowState.Started -> showLoading(true)
                    is WebViewShowState.Redirect -> {
                        // The redirect URL goes to the view model unchanged, and loading stays on
                        // until a later state or a ShowLoading event turns it off.
                        viewModel.onDispatch(HuaweiAuthorizedViewAction.FetchToken(state.url))
                    }
                    else -> showLoading(false)
                }
            }
        }
    }

    private fun destroyWebView() {
        // Blanks the page, then clears history, form data, cache and all cookies held by the app's
        // CookieManager, deletes the cache directory, detaches the view and destroys it last.
        mWebViewAgreement?.apply {
            mWebViewAgreement?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebViewAgreement?.clearHistory()
            mWebViewAgreement?.clearFormData()
            mWebViewAgreement?.clearCache(true)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush();
            val cache = mWebViewAgreement!!.context.cacheDir
            if (cache.exists()) {
                FileUtils.delete(cache)
            }
            (this.parent as ViewGroup).removeView(mWebViewAgreement)
            this.destroy()
        }
        mWebViewAgreement = null
    }

    /**
     * The result code is RESULT_OK on both paths, so callers must read the success extra to tell a
     * grant from a back press.
     */
    private fun goBack(success: Boolean) {
        val intent = Intent()
        intent.putExtra("success", success)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }
}
