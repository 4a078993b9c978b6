/*
 * Hosts an H5 page (health inquiry and related pages) in a WebView and carries messages between
 * the page and the app in both directions. The start helper packs the URL, exam number and extra
 * query text into intent extras, and init reads them back. initView then sets up the toolbar,
 * builds the final URL and loads it, and wires the weight bottom sheet. The page calls into the
 * app through the CallNative JavaScript interface. The app answers through appCallBack, which
 * sends JSON messages tagged with an action for back presses, resume refreshes, weight and profile
 * changes, Huawei authorization and token updates.
 */
package com.mivanor.android.rainbow.webview.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.webView.HuaweiAuthorization
import com.mivanor.android.common.dataSource.webView.HuaweiAuthorizationParamsBean
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightRecordBottomSheetFragment
import com.mivanor.android.rainbow.databinding.ActivityXRAskBinding
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.mivanor.android.rainbow.webview.FileCallBackListener
import com.mivanor.android.rainbow.webview.MyJavascriptInterface
import com.mivanor.android.rainbow.webview.RainbowWebChromeClient
import com.mivanor.android.rainbow.webview.RainbowWebViewClient
import com.mivanor.android.rainbow.webview.WebViewLoadingProgress
import com.mivanor.android.rainbow.webview.WebViewShowState
import com.mivanor.android.rainbow.webview.WebViewUrl
import com.mivanor.android.rainbow.webview.WebViewViewModel

/**
 * 健康问询等 H5 页面
 */
class XRAskActivity : BaseVbActivity<ActivityXRAskBinding>() {

    private var webViewUrl: String? = null
    private var navExamNo: String? = null
    private var params: String? = null

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * Reads the same three keys that start writes; renaming a key on one side alone leaves the
     * field null.
     */
    override fun init() {
        webViewUrl = intent.getStringExtra("webViewUrl")
        navExamNo = intent.getStringExtra("navExamNo")
        params = intent.getStringExtra("params")
    }


    companion object {
        /**
         * params may be null, while webViewUrl and navExamNo are required here.
         */
        fun start(activity: Context, webViewUrl: String, navExamNo: String, params: String?) {
            val intent = Intent(activity, XRAskActivity::class.java)
            intent.putExtra("webViewUrl", webViewUrl)
            intent.putExtra("navExamNo", navExamNo)
            intent.putExtra("params", params)
            activity.startActivity(intent)
        }
    }

    /**
     * 待体重传递数据对象
     */
    private val mWeightRecordBottomSheetFragment: WeightRecordBottomSheetFragment by lazy {
        // Created on first access in onConfigRecordDialog, so its listeners are attached before it
        // is ever shown.
        WeightRecordBottomSheetFragment()
    }

    private val webViewViewModel: WebViewViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏高度
        setStatusBarHeight()
        setupToolbar()
        setupWebView()
        onConfigRecordDialog()
        initLoginAnim()
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun isFit(): Boolean {
        return true
    }


    /**
     * SoftKeyBoardListener ：监听软键盘高度的展示和隐藏
     */
    private fun initLoginAnim() {
        val activity: Activity = this
        // Both callbacks are empty, so keyboard show and hide events change nothing on this
        // screen.
        SoftKeyBoardListener(activity).setListener(
            activity,
            object : SoftKeyBoardListener.OnSoftkeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                }
            })
    }


    /**
     * toolbar
     */
    private fun setupToolbar() {
        binding.apWebview.apply {
            // The title is set only for the health inquiry URL; other pages keep the toolbar's
            // default title.
            if (webViewUrl == WebViewUrl.HEALTH_INQUIRY.url) {
                setTitle(getString(R.string.health_inquiry))
                binding.apWebview.visibility = View.VISIBLE
            }
            // For the medical page the left arrow asks the H5 page to handle going back instead of
            // closing the activity.
            setOnClickLeftIconListener {
                if (webViewUrl == WebViewUrl.HEALTH_MEDICAL.url) {
                    h5GoBack()
                } else {
                    goBack()
                }
            }
        }


        // Tapping the toolbar scrolls the WebView back to its top.
        binding.apWebview.setOnClickListener {
            binding.mWebViewAgreement.scrollY = 0
        }
    }

    /**
     * H5 返回箭头
     */
    private fun h5GoBack() {
        // Sends the same goBackByUser action as onBackPressed, but with data as an empty string
        // rather than an empty object.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["action"] = "goBackByUser"
        map["data"] = ""
        val callBackStr = GsonUtil.gsonString(map)
        // 发起回调
        appCallBack(callBackStr)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.mWebViewAgreement.settings.apply {
            useWideViewPort = true// 设置图片适应
            setSupportZoom(true)//设置可以支持缩放
            builtInZoomControls = true//设置出现缩放工具
            displayZoomControls = false
            javaScriptEnabled = true // 支持JS交互
        }
        // Works together with useWideViewPort so the page first shows zoomed out to 25%.
        binding.mWebViewAgreement.setInitialScale(25)//初始缩放为25%
        binding.mWebViewAgreement.settings.domStorageEnabled = true // 缓存

        // Opens the inbound channel: page scripts call native methods on the object named
        // CallNative, while appCallBack is the outbound path.
        binding.mWebViewAgreement.addJavascriptInterface(
            MyJavascriptInterface(
                this,
                webViewViewModel,
                loginViewModel,
                binding.mWebViewAgreement,
                binding
            ), "CallNative"
        ) // js 调用 android 的方法

        // With no URL nothing is loaded, and the WebView and Chrome clients below are not
        // installed either.
        var url = webViewUrl ?: return
        if (webViewUrl == WebViewUrl.HEALTH_MEDICAL.url) {
            url =
                url + navExamNo + "&safeAreaTop=${StatusBarUtils.px2dp(this, StatusBarUtils.getStatusBarHeight(this))}"
        } else if (webViewUrl == WebViewUrl.HEALTH_STAT_RACORDS.url) {
            url =
                url + "?tabbarHeight=${10}&safeAreaTop=${StatusBarUtils.px2dp(this, StatusBarUtils.getStatusBarHeight(this))}"
        }
        // Joins the extra query text with & when the URL already holds a ?, otherwise with ?. For
        // example base?x=1 with params a=1 gives base?x=1&a=1, and base gives base?a=1. When
        // params is blank, safeAreaTop is added the same way instead.
        val finalUrl = if (params?.isNotBlank() == true) {
            if (url.contains("?")) {
                "$url&$params"
            } else {
                "$url?$params"
            }
        } else {
            if (url.contains("?")) {
                "$url&safeAreaTop=${StatusBarUtils.px2dp(this, StatusBarUtils.getStatusBarHeight(this))}"
            } else {
                "$url?safeAreaTop=${StatusBarUtils.px2dp(this, StatusBarUtils.getStatusBarHeight(this))}"
            }
        }
        binding.mWebViewAgreement.loadUrl(finalUrl)
        // The lambda maps each show state to a boolean that is true only for
        // WebViewShowState.Started.
        binding.mWebViewAgreement.webViewClient = RainbowWebViewClient(
            this, {
                it == WebViewShowState.Started
            }
        )
        binding.mWebViewAgreement.webChromeClient =
            RainbowWebChromeClient(this, object : WebViewLoadingProgress {
                // Loading progress is ignored on this screen.
                override fun progress(newProgress: Int) {

                }
            }, object : FileCallBackListener {
                // Stores the page's file callback so the picker result can be handed back to it,
                // then opens the system picker for images.
                override fun callBack(filePathCallback: ValueCallback<Array<Uri>>?) {
                    this@XRAskActivity.filePathCallback = filePathCallback
                    pickImagesLauncher.launch("image/*")
                }
            })
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer so that it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val pickImagesLauncher: ActivityResultLauncher<String> =
        this.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
            if (filePathCallback != null) {
                // Passing null on an empty or missing result tells the WebView that no file was
                // chosen, so the page's file input can be used again.
                if (result != null && result.isNotEmpty()) {
                    filePathCallback?.onReceiveValue(result.toTypedArray())
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }

    /**
     * 体重弹窗监听
     */
    private fun onConfigRecordDialog() {
        // Both bottom-sheet actions are forwarded to the page as action/data messages.
        mWeightRecordBottomSheetFragment.setOnClickSureListener {
            transmitWeightChanges(it)
        }
        mWeightRecordBottomSheetFragment.setOnClickPersonInfoListener { type, data ->
            transmitChanges(type, data)
        }
    }

    /**
     * 传递个人信息变更数据
     */
    private fun transmitChanges(type: String, data: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["action"] = type
        map["data"] = data
        val callBackStr = GsonUtil.gsonString(map)
        // 发起回调
        appCallBack(callBackStr)
    }

    /**
     * 传递体重提醒数据
     */
    private fun transmitWeightChanges(data:String) {
        // The action name is fixed, and data is passed through as the string given by the weight
        // sheet.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["action"] = "openWeightRemindDialog"
        map["data"] = data
        val callBackStr = GsonUtil.gsonString(map)
        // 发起回调
        appCallBack(callBackStr)
    }

    /**
     * webViewDestroy
     */
    private fun destroyWebView() {
        // Blanks the page and clears its history first, then removes the view from its parent
        // before destroy. Because this runs before super.onDestroy, the binding is still
        // available.
        binding.mWebViewAgreement.apply {
            //加载空内容
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            //清除历史记录
            clearHistory()
            (parent as ViewGroup).removeView(this)
            destroy()
        }
    }

    /**
     * 点击返回键，关闭页面
     */
    private fun goBack() {
        finish()
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    /**
     * 刷新
     */
    override fun onResume() {
        // Runs on each resume, including the first, telling the page to reload its data.
        super.onResume()
        //取最新数据传H5
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "refresh")
        appCallBack(GsonUtil.gsonString(jsonObject))
        //查询是否有实名认证动作
        if (PreferencesWrapper.get().getFaceVerifyStatus()) {
            PreferencesUtil.INSTANCE.removeValueForKey("has_face_verify_status")
        }
    }

    private fun setStatusBarHeight() {
    }

    /**
     * 华为授权回调（包括授权检验的错误内容）
     */
    private fun transmitHuaweiAuthorization(fgOauth: Boolean, errorState: Int) {
        // The status is saved locally before the page is told, so later reads match what the page
        // received.
        PreferencesWrapper.get().setHuaWeiAuthorizationStatus(fgOauth)
        val mission = HuaweiAuthorization(
            action = "getHuaweiAuthorization",
            data = HuaweiAuthorizationParamsBean(
                fgOauth = fgOauth,
                errorState = errorState
            )
        )
        appCallBack(GsonUtils.toJson(mission))
    }

    /**
     * 返回，传递最新token
     */
    private fun transmitTokenChanges() {
        //取最新数据传H5
        val token = PreferencesWrapper.get().getJwtToken()
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "refreshToken")
        jsonObject.addProperty("data", token)
        appCallBack(GsonUtil.gsonString(jsonObject))
    }

    /**
     * 返回物理按键
     */
    override fun onBackPressed() {
        // super is not called, so the system back key never closes the activity by itself; the
        // page decides what to do with goBackByUser.
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "goBackByUser")
        jsonObject.add("data", JsonObject())
        val callBackStr = GsonUtil.gsonString(jsonObject)
        // 发起回调
        appCallBack(callBackStr)
    }

    /**
     * 回调到H5
     */
    private fun appCallBack(
        callBackStr: String,
    ) {
        // Encodes the already built JSON text once more as a JSON string literal, so the page
        // receives one quoted, escaped string argument. For example, {"action":"refresh"} becomes
        // appCallBack("{\"action\":\"refresh\"}"), which the page must parse itself.
        val jsArgument = GsonUtils.toJson(callBackStr)
        binding.mWebViewAgreement.evaluateJavascript("javascript:appCallBack($jsArgument)") { }
    }
}
