/*
 * Hosts a web page of health records in a WebView and links it to native code in both directions.
 * setupWebView configures the WebView and exposes a JavaScript interface named CallNative. It
 * loads the page with the status bar height as a query parameter and sends file chooser requests
 * to an image picker. Native events reach the page through h5CallBack, which serializes an
 * action/data object and passes it to the page's appCallBack function. Resume, token changes and
 * both weight-record sheet listeners all use that path, and the WebView is torn down in
 * onDestroyView before super runs.
 */
package com.mivanor.android.rainbow.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.gson.JsonObject
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightRecordBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentHealthRecordViewBinding
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.utils.StatusBarUtils
import timber.log.Timber

class HealthRecordsFragment :
    BaseBindingFragment<FragmentHealthRecordViewBinding>(FragmentHealthRecordViewBinding::inflate) {

    /**
     * Created on first access; this fragment only wires its listeners, in onConfigRecordDialog.
     */
    private val mWeightRecordBottomSheetFragment by lazy {
        WeightRecordBottomSheetFragment()
    }


    private val webViewViewModel: WebViewViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Holds the WebView's pending chooser callback from the moment callBack launches the picker
     * until the result arrives; it is nulled after one delivery so each request is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            filePathCallback?.apply {
                // A cancelled picker yields no uri; the WebView expects null then
                onReceiveValue(if (it != null) arrayOf(it) else null)
                filePathCallback = null
            }

        }

    override val fitsSystemWindows: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
        onConfigRecordDialog()
    }


    private fun setupWebView() {
        val webView = binding.mWebViewAgreement
        val settings = binding.mWebViewAgreement.settings
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        // Scale is given in percent; with useWideViewPort the page starts zoomed out to a quarter.
        webView.setInitialScale(25)
        settings.domStorageEnabled = true
        // The interface gets the host activity cast to MainActivity, so this fragment only works
        // inside that activity.
        webView.addJavascriptInterface(
            MyJavascriptInterface(
                requireActivity() as MainActivity,
                webViewViewModel,
                loginViewModel,
                webView,
                binding
            ), "CallNative"
        )

        // The status bar height is converted from px to dp, e.g. 72 px at density 3 gives
        // safeAreaTop=24, letting the page pad its own top since fitsSystemWindows is false.
        webView.loadUrl(
            WebViewUrl.HEALTH_STAT_RACORDS.url + "?safeAreaTop=${
                StatusBarUtils.px2dp(
                    requireContext(),
                    StatusBarUtils.getStatusBarHeight(requireContext())
                )
            }"
        )

        webView.webViewClient = RainbowWebViewClient(
            activity = requireActivity(),
        ) { showState: WebViewShowState ->
            if (showState == WebViewShowState.Started) {
                showLoadingScreenWithNoMessage()
            } else {
                hideLoadingScreen()
            }
        }
        webView.webChromeClient = RainbowWebChromeClient(
            context = requireActivity(),
            progress = object : WebViewLoadingProgress {
                // Progress updates are ignored.
                override fun progress(position: Int) {
                }
            },
            fileCallBackListener = object : FileCallBackListener {
                override fun callBack(filePathCallback: ValueCallback<Array<Uri>>?) {
                    this@HealthRecordsFragment.filePathCallback = filePathCallback
                    pickImageLauncher.launch("image/*")
                }
            }
        )
    }


    private fun onConfigRecordDialog() {
        mWeightRecordBottomSheetFragment.setOnClickSureListener {
            transmitWeightChanges(it)
        }
        mWeightRecordBottomSheetFragment.setOnClickPersonInfoListener { type, data ->
            transmitChanges(type, data)

        }
    }


    private fun transmitChanges(type: String, data: String) {
        val params = mutableMapOf(
            "action" to type,
            "data" to data
        )
        h5CallBack(params = GsonUtil.gsonString(params))
    }

    private fun transmitWeightChanges(data: String) {
        val params = mutableMapOf(
            "action" to "openWeightRemindDialog",
            "data" to data
        )
        h5CallBack(params = GsonUtil.gsonString(params))
    }

    private fun destroyWebView() {
        binding.mWebViewAgreement.apply {
            // Loading a blank page and clearing history stops the current content before the view
            // is detached and destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (this.parent as ViewGroup).removeView(this)
            destroy()
        }
    }

    override fun onDestroyView() {
        // Called before super so binding still refers to the live view.
        destroyWebView()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Every resume asks the page to refresh, including the calls made from onHiddenChanged.
        val params = JsonObject()
        params.addProperty("action", "refresh")
        h5CallBack(params = GsonUtil.gsonString(params))

        if (PreferencesWrapper.get().faceVerifyStatus) {
            PreferencesUtil.INSTANCE.removeValueForKey("has_face_verify_status")
        }
    }

    /**
     * Public so other code can push the stored JWT to the page as action refreshToken.
     */
    fun transmitTokenChanges() {
        Timber.i("更新web-token")
        val target = PreferencesWrapper.get().jwtToken
        val params = JsonObject()
        params.addProperty("action", "refreshToken")
        params.addProperty("data", target)
        h5CallBack(params = GsonUtil.gsonString(params))
    }

    private fun h5CallBack(params: String, type: String = "openH5") {
        // Escape for the single-quoted JS string literal
        val escaped = params.replace("\\", "\\\\").replace("'", "\\'")
        binding.mWebViewAgreement.evaluateJavascript("javascript:appCallBack('${escaped}')") {
            // Only calls using the default type log the script's result.
            if (type == "openH5") {
                Timber.i(it)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing a fragment does not run its lifecycle callbacks, so they are invoked
        // here to refresh the page when it becomes visible again.
        if (hidden) onPause() else onResume()
    }

}
