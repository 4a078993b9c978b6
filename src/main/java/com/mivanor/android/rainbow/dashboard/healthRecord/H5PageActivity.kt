/*
 * Hosts one web page in a WebView and links it to native screens. start passes a URL, exam number,
 * query params and title as intent extras; init reads them back, and initView uses them to pick
 * the toolbar, build the request URL and load it. Native events reach the page as JSON objects
 * with an action and a data field, all sent through appCallBack. The page calls back through the
 * interface registered as CallNative. For health-statistic pages the activity asks MainViewModel
 * for the authorization state, shows a tips banner from ShowTip, and asks again on resume while
 * isRequestAuthHuawei is set.
 */
package com.mivanor.android.rainbow.dashboard.healthRecord

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarView
import com.mivanor.android.rainbow.dashboard.MainViewEvent
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.dashboard.guideStartService.GuideStartServiceActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.HuaweiAuthorizedExplainActivity
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightRecordBottomSheetFragment
import com.mivanor.android.rainbow.databinding.ActivityH5PageBinding
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.webview.FileCallBackListener
import com.mivanor.android.rainbow.webview.HuaWeiAuthListener
import com.mivanor.android.rainbow.webview.MyJavascriptInterface
import com.mivanor.android.rainbow.webview.RainbowWebChromeClient
import com.mivanor.android.rainbow.webview.RainbowWebViewClient
import com.mivanor.android.rainbow.webview.WebViewLoadingProgress
import com.mivanor.android.rainbow.webview.WebViewShowState
import com.mivanor.android.rainbow.webview.WebViewUrl
import com.mivanor.android.rainbow.webview.WebViewViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

/**
 * Implements HuaWeiAuthListener so the JavaScript interface built in setupWebView can set
 * isRequestAuthHuawei through click.
 */
class H5PageActivity : BaseVbActivity<ActivityH5PageBinding>(), HuaWeiAuthListener {

    companion object {
        /**
         * The extra keys written here must match the ones read in init. params and title may be
         * null; webViewUrl and navExamNo are always written.
         */
        fun start(
            activity: Context,
            webViewUrl: String,
            navExamNo: String,
            params: String?,
            title: String? = null
        ) {
            val intent = Intent(activity, H5PageActivity::class.java)
            intent.putExtra("webViewUrl", webViewUrl)
            intent.putExtra("navExamNo", navExamNo)
            intent.putExtra("params", params)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    /**
     * Built on first use. onConfigRecordDialog touches it during initView, and only its listeners
     * are set in this class.
     */
    private val mWeightRecordBottomSheetFragment by lazy { WeightRecordBottomSheetFragment() }
    /**
     * Date the calendar marks as chosen. It starts as the current time and is replaced by each
     * pick or back-to-today event before being formatted and sent to the page.
     */
    private var mCurrentDate: Date = Date()
    /**
     * Pending WebView file-chooser callback. The chrome client's FileCallBackListener stores it
     * and pickContentsLauncher answers it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var webViewUrl: String? = null
    private var navExamNo: String? = null
    private var params: String? = null
    private val viewModel: MainViewModel by viewModels()
    private val webViewViewModel: WebViewViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var kitUserPrivacyBean: KitUserPrivacyBean? = null
    /**
     * When true, onResume asks for the authorization state again. setupToolbar sets it for
     * statistic pages, a tips tap sets it, and the page can set or clear it through click.
     */
    private var isRequestAuthHuawei = false
    private var title: String? = null

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A null or empty pick answers the callback with null and clears the
     * field, so the page can open the chooser again. A pick of two images is passed as a
     * two-element array, and the field is left as it is.
     */
    private val pickContentsLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uriList ->
        filePathCallback?.apply {
            if (uriList.isNullOrEmpty()) {
                onReceiveValue(null)
                filePathCallback = null
            } else onReceiveValue(uriList.toTypedArray())
        }
    }

    /**
     * Must run before initView, since setupToolbar and setupWebView branch on these fields.
     * Missing extras leave them null.
     */
    override fun init() {
        webViewUrl = intent.getStringExtra("webViewUrl")
        navExamNo = intent.getStringExtra("navExamNo")
        params = intent.getStringExtra("params")
        title = intent.getStringExtra("title")
    }

    override fun createObserver() {

    }

    /**
     * setupToolbar runs before setupWebView, so the toolbar and spacer visibility are fixed before
     * the page begins loading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarHeight()
        setupToolbar()
        setupWebView()
        onConfigRecordDialog()
        setCalendarView()
        initTips()
    }

    override fun initData() {

    }

    /**
     * Sizes the spacer view to the status bar height in pixels so the toolbar starts below the
     * bar. setupToolbar may hide this spacer again for full-page URLs.
     */
    private fun setStatusBarHeight() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        binding.statusView.isVisible = true
        val layoutParams = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = statusBarHeight
        binding.statusView.layoutParams = layoutParams
    }

    /**
     * throttleFirst(ANTI_SHAKE_THRESHOLD) keeps the first tap and drops further taps within one
     * second, so a double tap opens only one screen.
     */
    private fun initTips() {
        binding.tvMarqueeTips.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                LogUtils.i("点击", GsonUtil.gsonString(kitUserPrivacyBean))
                // errorState 2 opens the start-service guide. Any other state, including a null
                // bean before the first ShowTip, marks a pending auth request so onResume
                // re-checks when the user returns from the explanation screen.
                if (kitUserPrivacyBean?.errorState == 2) {
                    GuideStartServiceActivity.start(this)
                } else {
                    isRequestAuthHuawei = true
                    HuaweiAuthorizedExplainActivity.start(this)
                }
            }
            .launchIn(mMainScope)
        // Collected with this activity as owner, so events stop once it is gone.
        observeEvent(viewModel.viewEvents, this) {
            // ShowTip stores the bean for the tips tap and hides the banner only when fgOauth is
            // the text true in any letter case; any other value shows it. RefreshToken pushes the
            // stored token to the page, and the remaining events do nothing here.
            when (it) {
                is MainViewEvent.ShowTip -> {
                    kitUserPrivacyBean = it.isShow
                    if (it.isShow.fgOauth.toBoolean()) {
                        binding.tvMarqueeTips.visibility = View.GONE
                    } else {
                        binding.tvMarqueeTips.visibility = View.VISIBLE
                    }
                }
                is MainViewEvent.GetHuaweiAuthorization -> {
                }
                is MainViewEvent.RefreshToken -> transmitTokenChanges()
                is MainViewEvent.RefreshWebView -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Statistic pages get a fixed title, a visible bar and an auth request with their own scope
     * URL. Document-style pages and unknown URLs hide both the bar and the spacer. The medical
     * page also routes back presses to the page, and the recipe list uses the passed title or a
     * default.
     */
    private fun setupToolbar() {
        binding.apWebview.apply {
            if (webViewUrl == WebViewUrl.HEALTH_STAT_WEIGHT.url) {
                setTitle(getString(R.string.myHealthData_weightData))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                // These scope strings are repeated in onResume; both places must stay in step or
                // the resume check will ask for a different scope.
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/heightweight.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN.url) {
                setTitle(getString(R.string.myHealthData_bloodSugarManagement))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/oxygensaturation.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_SLEEP.url) {
                setTitle(getString(R.string.myHealthData_sleep))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/sleep.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_HEART.url) {
                setTitle(getString(R.string.myHealthData_heart_data))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/heartrate.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_STRESS.url) {
                setTitle(getString(R.string.myHealthData_pressure_data))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/stress.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD.url) {
                setTitle(getString(R.string.myHealthData_physiological_cycle))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/reproductive.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE.url) {
                setTitle(getString(R.string.myHealthData_bloodPressureManagement))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/bloodpressure.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_ANIMAL_HEAT.url) {
                setTitle(getString(R.string.myHealthData_body_temperature))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/bodytemperature.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_ECG.url) {
                setTitle(getString(R.string.myHealthData_electrocardiogram))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                isRequestAuthHuawei = true
                viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/hearthealth.read")
            } else if (webViewUrl == WebViewUrl.HEALTH_PHYSICAL_EXAMINATION_REPORT.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
                setStatusBarColor(android.R.color.transparent)
            } else if (webViewUrl == WebViewUrl.USER_AGREEMENT.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.PRIVACY_AGREEMENT.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.CHILDREN_PRIVACY_AGREEMENT.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_J_C_Z_B.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_INQUIRY.url) {
                setTitle(getString(R.string.health_inquiry))
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
            } else if (webViewUrl == WebViewUrl.HEALTH_MEDICAL.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
                //添加返回事件
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        h5GoBack()
                    }
                }
                onBackPressedDispatcher.addCallback(this@H5PageActivity, callback)
            } else if (webViewUrl == WebViewUrl.DATA_STAT_DIETARY_ADVICE.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
                setStatusBarColor(android.R.color.transparent)
            } else if (webViewUrl == WebViewUrl.HEALTH_STAT_RACORDS.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_BASE_INFO.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_ADVISE.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_TIJIAN.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_MENZHEN.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.HEALTH_ZHUYUAN.url) {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            } else if (webViewUrl == WebViewUrl.RECIPE_LIST.url) {
                binding.statusView.visibility = View.VISIBLE
                binding.apWebview.visibility = View.VISIBLE
                // The qualified reference reads the title extra stored by init, rather than any
                // title the toolbar itself may expose inside apply.
                val pageTitle = this@H5PageActivity.title
                if (pageTitle != null) {
                    setTitle(pageTitle)
                } else {
                    setTitle("完整菜谱")
                }
            } else {
                binding.statusView.visibility = View.GONE
                binding.apWebview.visibility = View.GONE
            }
            // On the medical page the left icon asks the page to go back; every other page simply
            // finishes the activity.
            setOnClickLeftIconListener {
                if (webViewUrl == WebViewUrl.HEALTH_MEDICAL.url) {
                    h5GoBack()
                } else {
                    goBack()
                }
            }
            // Tapping the toolbar scrolls the WebView back to the top.
            setOnClickListener {
                binding.mWebViewAgreement.scrollY = 0
            }
        }
    }

    /**
     * Sends data as an empty string, while onBackPressed sends the same action with an empty JSON
     * object.
     */
    private fun h5GoBack() {
        val map = mutableMapOf<String, Any>()
        map["action"] = "goBackByUser"
        map["data"] = ""
        appCallBack(GsonUtil.gsonString(map))
    }

    /**
     * The interface is registered under CallNative before the first loadUrl, so the page can reach
     * it from its first script.
     */
    private fun setupWebView() {
        val mSettings = binding.mWebViewAgreement.settings
        mSettings.useWideViewPort = true  //将图片调整到适合webview的大小
        mSettings.setSupportZoom(true)
        mSettings.builtInZoomControls = true
        mSettings.displayZoomControls = false
        // 支持javascript
        mSettings.setJavaScriptEnabled(true)
        // 初始缩放比例
        binding.mWebViewAgreement.setInitialScale(25)
        mSettings.domStorageEnabled = true
        binding.mWebViewAgreement.addJavascriptInterface(
            MyJavascriptInterface(
                this,
                webViewViewModel,
                loginViewModel,
                binding.mWebViewAgreement,
                binding,
                huaweiAuthListener = this@H5PageActivity
            ),
            "CallNative"
        )
        // Without a URL the method returns here, so no page is loaded and neither client is
        // attached.
        var requestUrl = webViewUrl ?: return
        // navExamNo is appended directly with no separator, and then safeAreaTop follows with an
        // ampersand. The medical base URL must therefore already end inside a query parameter.
        if (webViewUrl == WebViewUrl.HEALTH_MEDICAL.url) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            requestUrl =
                "${requestUrl}${navExamNo}&safeAreaTop=${StatusBarUtils.px2dp(this, statusBarHeight)}"
        } else if (webViewUrl == WebViewUrl.HEALTH_STAT_RACORDS.url) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            requestUrl =
                "${
                    requestUrl
                }?tabbarHeight=10&safeAreaTop=${StatusBarUtils.px2dp(this, statusBarHeight)}"
        }
        // Non-blank params are appended after ? or &, depending on whether the URL already has a
        // query, and then no safeAreaTop is added. With params null or blank, page becomes
        // page?safeAreaTop=N, and page?x=1 becomes page?x=1&safeAreaTop=N, where N is px2dp of the
        // bar height.
        if (!params.isNullOrBlank()) {
            requestUrl =
                "$requestUrl${if (requestUrl.contains("?")) "&${params}" else "?${params}"}"
        } else {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            requestUrl = "${requestUrl}${if (requestUrl.contains("?")) "&safeAreaTop=${
                StatusBarUtils.px2dp(
                    this,
                    statusBarHeight
                )
            }" else "?safeAreaTop=${StatusBarUtils.px2dp(this, statusBarHeight)}"}"
        }
        LogUtils.i("地址", requestUrl)
        binding.mWebViewAgreement.loadUrl(requestUrl)
        // Both clients are attached in the same main-thread call as loadUrl, before the load can
        // start, so they see the page from its beginning.
        binding.mWebViewAgreement.webViewClient = RainbowWebViewClient(this) {
            it == WebViewShowState.Started
        }
        binding.mWebViewAgreement.webChromeClient =
            RainbowWebChromeClient(this, object : WebViewLoadingProgress {
                // Progress values are received and ignored.
                override fun progress(progress: Int) {

                }
            }, object : FileCallBackListener {
                // The callback is kept until the picker returns, then answered from
                // pickContentsLauncher.
                override fun callBack(filePathCallback: ValueCallback<Array<Uri>>?) {
                    this@H5PageActivity.filePathCallback = filePathCallback
                    pickContentsLauncher.launch("image/*")
                }
            })
    }

    /**
     * Tapping the mask toggles the calendar group. A picked date also toggles it and sends
     * openWeightCalendarDialog, while back-to-today sends the date without touching visibility.
     * The returned view is not used by initView.
     */
    private fun setCalendarView(): CalendarView {
        binding.vMask.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                toggleCalendarDisplayStatus()
            }
            .launchIn(mMainScope)
        binding.cvCalendar.let {
            it.setAlreadyChooseDate(mCurrentDate)
            it.setCalendarDateChangesListener { date ->
                toggleCalendarDisplayStatus()
                mCurrentDate = date
                transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
            }
            it.setBackTodayChangesListener { date ->
                mCurrentDate = date
                transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
            }
        }
        return binding.cvCalendar
    }

    /**
     * Wraps the formatted date as data under the openWeightCalendarDialog action.
     */
    private fun transmitCalendarTimeChanges(date: String) {
        val map = mutableMapOf<String, Any>()
        map["action"] = "openWeightCalendarDialog"
        map["data"] = date
        appCallBack(GsonUtil.gsonString(map))
    }

    /**
     * Flips the calendar group between visible and gone; each call undoes the previous one.
     */
    private fun toggleCalendarDisplayStatus() {
        binding.groupCalendar.visibility =
            if (binding.groupCalendar.isVisible) View.GONE else View.VISIBLE
    }

    /**
     * The sure button sends openWeightRemindDialog with its value. The person-info button forwards
     * whatever action and data the sheet supplies, unchanged.
     */
    private fun onConfigRecordDialog() {
        mWeightRecordBottomSheetFragment.setOnClickSureListener {
            transmitWeightChanges(it)
        }
        mWeightRecordBottomSheetFragment.setOnClickPersonInfoListener { action, data ->
            transmitChanges(action, data)
        }
    }

    /**
     * Generic form of the other transmit helpers: the caller chooses the action name.
     */
    private fun transmitChanges(action: String, data: String) {
        val map = mutableMapOf<String, Any>()
        map["action"] = action
        map["data"] = data
        appCallBack(GsonUtil.gsonString(map))
    }

    private fun transmitWeightChanges(data: String) {
        val map = mutableMapOf<String, Any>()
        map["action"] = "openWeightRemindDialog"
        map["data"] = data
        appCallBack(GsonUtil.gsonString(map))
    }

    /**
     * Loads an empty page, clears history, detaches the view and only then destroys it, since a
     * WebView is meant to be out of the view tree before destroy. The parent cast assumes the view
     * is still attached.
     */
    private fun destroyWebView(){
        binding.mWebViewAgreement.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.mWebViewAgreement.clearHistory();
        (binding.mWebViewAgreement.parent as ViewGroup).removeView(binding.mWebViewAgreement)
        binding.mWebViewAgreement.destroy();
    }

    private fun goBack() {
        finish()
    }
    /**
     * Runs before super.onDestroy so the binding and WebView are still usable while they are torn
     * down.
     */
    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    /**
     * Every resume, including the first, asks the page to refresh and clears the stored
     * face-verify status when it is set. While isRequestAuthHuawei is true, the authorization
     * state is requested again. Nothing in this class resets the flag except click, so each later
     * resume requests again.
     */
    override fun onResume() {
        super.onResume()
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "refresh")
        appCallBack(GsonUtil.gsonString(jsonObject))
        if (PreferencesWrapper.get().faceVerifyStatus) {
            PreferencesUtil.INSTANCE.removeValueForKey("has_face_verify_status")
        }
        if (isRequestAuthHuawei) {
            // Any URL not listed falls to the reproductive scope, which is also the one
            // setupToolbar uses for the physiological-period page.
            val url = when (webViewUrl) {
                WebViewUrl.HEALTH_STAT_WEIGHT.url -> "https://www.huawei.com/healthkit/heightweight.read"
                WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN.url -> "https://www.huawei.com/healthkit/oxygensaturation.read"
                WebViewUrl.HEALTH_STAT_SLEEP.url -> "https://www.huawei.com/healthkit/sleep.read"
                WebViewUrl.HEALTH_STAT_HEART.url -> "https://www.huawei.com/healthkit/heartrate.read"
                WebViewUrl.HEALTH_STAT_STRESS.url -> "https://www.huawei.com/healthkit/stress.read"
                WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE.url -> "https://www.huawei.com/healthkit/bloodpressure.read"
                WebViewUrl.HEALTH_STAT_ANIMAL_HEAT.url -> "https://www.huawei.com/healthkit/bodytemperature.read"
                WebViewUrl.HEALTH_STAT_ECG.url -> "https://www.huawei.com/healthkit/hearthealth.read"
                else -> "https://www.huawei.com/healthkit/reproductive.read"
            }
            viewModel.getKitUserPrivacy(url)
        }
    }

    /**
     * Pushes the stored JWT to the page as refreshToken data. If no token is stored, Gson writes
     * data as JSON null.
     */
    private fun transmitTokenChanges() {
        val jwt = PreferencesWrapper.get().jwtToken
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "refreshToken")
        jsonObject.addProperty("data", jwt)
        // 含有令牌，不写入日志
        appCallBack(GsonUtil.gsonString(jsonObject), loggable = false)
    }

    /**
     * Does not call super, so this method itself never finishes the activity. The page receives
     * goBackByUser with an empty object and decides what happens next.
     */
    override fun onBackPressed() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "goBackByUser")
        jsonObject.add("data", JsonObject())
        appCallBack(GsonUtil.gsonString(jsonObject))
    }

    /**
     * Backslashes are doubled before single quotes are escaped, so the JSON can sit inside a
     * single-quoted JavaScript string; the reverse order would double the new backslashes as well.
     * For example, it's becomes it\'s and a\b becomes a\\b. The script's return value is discarded
     * by the empty callback.
     */
    private fun appCallBack(params: String, loggable: Boolean = true) {
        if (loggable) LogUtils.i("交给H5", params)
        // 转义后放入 JS 单引号字符串
        val escaped = params.replace("\\", "\\\\").replace("'", "\\'")
        binding.mWebViewAgreement.evaluateJavascript("javascript:appCallBack('${escaped}')") {}
    }

    /**
     * Lets the JavaScript interface given this listener in setupWebView set or clear the flag that
     * onResume reads.
     */
    override fun click(isRequestAuthHuawei: Boolean) {
        this.isRequestAuthHuawei = isRequestAuthHuawei
    }
}
