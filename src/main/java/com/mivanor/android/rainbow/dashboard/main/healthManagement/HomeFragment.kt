/*
 * Shows a health dashboard page from the app's bundled assets inside a WebView and bridges it to
 * native code. setupWebView configures the view, registers a JavaScript object named CallNative
 * and loads the page with the status-bar inset as a query parameter. File-chooser requests from
 * the page are held in filePathCallback until the system content picker returns. On every resume,
 * and from transmitTokenChanges, the fragment pushes a JSON message into the page's appCallBack
 * function.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.databinding.FragmentHomeBinding
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.mivanor.android.rainbow.webview.FileCallBackListener
import com.mivanor.android.rainbow.webview.MyJavascriptInterface
import com.mivanor.android.rainbow.webview.RainbowWebChromeClient
import com.mivanor.android.rainbow.webview.RainbowWebViewClient
import com.mivanor.android.rainbow.webview.WebViewLoadingProgress
import com.mivanor.android.rainbow.webview.WebViewShowState
import com.mivanor.android.rainbow.webview.WebViewViewModel
import timber.log.Timber

class HomeFragment :
    BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Created with viewModels(), so all three view models are scoped to this fragment rather than
     * shared with the activity.
     */
    private val webViewViewModel: WebViewViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver(viewModel)
        initData()
    }

    private fun initData() {
        setupWebView()

    }


    /**
     * Set by the chrome client's file-chooser listener and consumed by pickImageLauncher. Nulling
     * it after delivery ensures a later picker result is not sent to a chooser that has already
     * been answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (filePathCallback != null) {
                // A cancelled picker yields no uri; the WebView expects null then
                filePathCallback?.onReceiveValue(if (it != null) arrayOf(it) else null)
                filePathCallback = null
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        val settings = binding.mWebViewAgreement.settings
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        //启用javascript
        settings.javaScriptEnabled = true;
        // The 25 percent starting scale works together with the wide viewport and zoom settings
        // above, while the on-screen zoom buttons stay hidden.
        binding.mWebViewAgreement.setInitialScale(25);
        //启用dom页面存储
        settings.domStorageEnabled = true;

        //注册一个js名称，js中使用这个方法名就可以调用
        binding.mWebViewAgreement.addJavascriptInterface(
            MyJavascriptInterface(
                requireActivity() as MainActivity,
                webViewViewModel,
                loginViewModel,
                binding.mWebViewAgreement,
                binding
            ),
            "CallNative"
        );
        // The status-bar height is converted to dp and appended as safeAreaTop, so the page can
        // pad its top edge in CSS units.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        binding.mWebViewAgreement.loadUrl(
            "file:///android_asset/healthStat/main.html?safeAreaTop=${
                StatusBarUtils.px2dp(
                    requireActivity(),
                    statusBarHeight
                )
            }"
        )

        // Only the Started state shows the loading overlay; every other reported state hides it.
        binding.mWebViewAgreement.webViewClient =
            RainbowWebViewClient(requireActivity()) { state ->
                if (state == WebViewShowState.Started) {
                    showLoadingScreenWithNoMessage()
                } else {
                    hideLoadingScreen()
                }
            }
        // The progress callback is left empty, so load progress is not shown anywhere.
        binding.mWebViewAgreement.webChromeClient = RainbowWebChromeClient(requireActivity(),
            progress = object : WebViewLoadingProgress {
                override fun progress(position: Int) {
                }
            },
            fileCallBackListener = object : FileCallBackListener {
                override fun callBack(filePathCallback: ValueCallback<Array<Uri>>?) {
                    this@HomeFragment.filePathCallback = filePathCallback
                    pickImageLauncher.launch("image/*")
                }
            })
    }

    /**
     * Showing or hiding the fragment with a transaction does not change its lifecycle state.
     * Forwarding to onPause and onResume makes re-showing the tab refresh the page too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, {"action":"refresh"} becomes the script
        // javascript:appCallBack('{"action":"refresh"}'), and its result is logged.
        val result = JsonObject()
        result.addProperty("action", "refresh")
        val json = GsonUtil.gsonString(result)
        binding.mWebViewAgreement.evaluateJavascript(
            "javascript:appCallBack('${json}')"
        ) { LogUtils.i(it) }
        // When the face-verify flag reads true on resume, the has_face_verify_status entry is
        // removed from preferences.
        if (PreferencesWrapper.get().faceVerifyStatus) {
            PreferencesUtil.INSTANCE.removeValueForKey("has_face_verify_status")
        }
    }

    /**
     * Public, so code outside this fragment can push the current JWT to the page. The page
     * receives {"action":"refreshToken","data":token} through the same appCallBack entry point as
     * the refresh message.
     */
    fun transmitTokenChanges() {
        val token = PreferencesWrapper.get().jwtToken
        LogUtils.i("更新home-token")

        val result = JsonObject()
        result.addProperty("action", "refreshToken")
        result.addProperty("data", token)
        val json = GsonUtil.gsonString(result)

        binding.mWebViewAgreement.evaluateJavascript(
            "javascript:appCallBack('${json}')"
        ) { Timber.i("更新home-token结果" + it) }
    }
}
