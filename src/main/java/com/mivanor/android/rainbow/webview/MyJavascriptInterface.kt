/*
 * Serves as the JavaScript bridge for a WebView page: the page calls invokeFun with a function
 * name and a JSON string, and the code either returns a value at once or opens native screens and
 * dialogs. Work that touches views is posted to mainHandler, and the value returned to the page is
 * then just "OK". Results picked in native dialogs go back to the page through h5CallBack, which
 * runs the page's global appCallBack function with a JSON object holding "action" and "data". The
 * three bottom-sheet fragments are created lazily and reused, so their listeners are set again
 * before each show.
 */
package com.mivanor.android.rainbow.webview

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.common.dataSource.webView.DateTimeH5Bean
import com.mivanor.android.common.dataSource.webView.HuaweiAuthorizationParamsBean
import com.mivanor.android.common.dataSource.webView.ToDieBean
import com.mivanor.android.common.dataSource.webView.WebViewOpenH5Bean
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.components.dataTimePicker.MinutesSecondsBottomSheetFragment
import com.mivanor.android.rainbow.components.dataTimePicker.YearMonthDayBottomSheetFragment
import com.mivanor.android.rainbow.dashboard.foodRecord.FoodRecordActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.RecipeListActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.AddDietActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionCardiovascularActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireListActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireResultActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.mine.MineActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.PermissionSettingsActivity
import com.mivanor.android.rainbow.dashboard.setup.IdentityInformationFillingActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportActivity
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightRecordBottomSheetFragment
import com.mivanor.android.rainbow.databinding.ActivityH5PageBinding
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.mivanor.android.rainbow.webview.activity.XRAskActivity
import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds the activity, view models, WebView and view binding that the bridge needs. mainHandler
 * defaults to a Handler on the main looper, and huaweiAuthListener may be null.
 */
class MyJavascriptInterface constructor(
    private val mActivity: AppCompatActivity,
    private val webViewViewModel: WebViewViewModel,
    private val loginViewModel: LoginViewModel,
    private val mWebView: WebView,
    private val binding: ViewBinding,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
    private val huaweiAuthListener: HuaWeiAuthListener? = null
) {

    /**
     * Created on first use and then kept as one instance, so every weight-record opening shows the
     * same fragment with the listeners set just before it.
     */
    private val mWeightRecordBottomSheetFragment: WeightRecordBottomSheetFragment by lazy {
        WeightRecordBottomSheetFragment()
    }
    private val mYearMonthDayBottomSheetFragment: YearMonthDayBottomSheetFragment by lazy {
        YearMonthDayBottomSheetFragment()
    }
    private val mTimeBottomSheetFragment: MinutesSecondsBottomSheetFragment by lazy {
        MinutesSecondsBottomSheetFragment()
    }

    /**
     * Runs when page script calls it, on the WebView's JavaScript thread rather than the main
     * thread. The names in the when block return from it. Any other name falls through to a chain
     * of if checks, and after them the method returns an empty string. A name that matches nothing
     * has no effect and also returns an empty string.
     */
    @JavascriptInterface
    fun invokeFun(funName: String, data: String): String {
        Timber.d("JS调用原生方法 $funName,参数：$data")
        when (funName) {
            "getJwtToken" -> {
                return PreferencesWrapper.get().getJwtToken()
            }
            "getBaseUrl" -> {
                return "https://api.example:4443"
            }
            "openCalendarDialog" -> {
                // Each posted branch returns "OK" before its work runs, so the page only learns
                // that the request was queued.
                mainHandler.post {
                    openWeightCalendarDialog(GsonUtil.getNoteJsonString(data, "date"))
                }
                return "OK"
            }

            "openWeightRemindDialog" -> {
                mainHandler.post {
                    openWeightRemindDialog()
                }
                return "OK"
            }

            "closeH5" -> {
                mainHandler.post {
                    mActivity.finish()
                }
                return "OK"
            }

            "getUserInfo" -> {
                return PreferencesWrapper.get().getUserInformation()
            }

            "toast" -> {
                mainHandler.post {
                    ToastUtils.showLong(GsonUtil.getNoteJsonString(data, "msg"))
                }
                return "OK"
            }

            "toJKWX" -> {
                mainHandler.post {
                    XRAskActivity.start(mActivity, WebViewUrl.HEALTH_INQUIRY.url, "", "")
                }
                return "OK"
            }

            "refreshUserInfo" -> {
                // Only starts the refresh in the view model and returns "OK" without waiting for
                // new data.
                loginViewModel.getUserInformationForH5()
                return "OK"
            }

            "getSafeArea" -> {
                // The status bar height is measured in pixels and converted by
                // StatusBarUtils.px2dp, so the page gets safeAreaTop in dp. safeAreaBottom is
                // always 0.
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
                return GsonUtil.gsonString(
                    mutableMapOf(
                        "safeAreaTop" to StatusBarUtils.px2dp(
                            mActivity,
                            statusBarHeight
                        ),
                        "safeAreaBottom" to 0
                    )
                )
            }

            else -> {}
        }

        // Unlike the posted branches, this one and the ones below call into mActivity directly
        // from the bridge thread.
        if (funName == "toLogin") {
            exitLogin()
        }

        if (funName == "openH5") {
            val webViewOpenH5Bean = GsonUtil.gsonToBean(data, WebViewOpenH5Bean::class.java)
            val pagePath = webViewOpenH5Bean.href
            val params = webViewOpenH5Bean.params
            val checkWebViewUrl = webViewViewModel.checkWebViewUrl(pagePath)
            if (checkWebViewUrl != null) {
                if (checkWebViewUrl == WebViewUrl.HEALTH_STAT_RACORDS) {
                    this.onWebView(checkWebViewUrl.url, params, webViewOpenH5Bean.title)
                } else {
                    H5PageActivity.start(mActivity, checkWebViewUrl.url, "", params,
                        webViewOpenH5Bean.title)
                }
            } else {
                val filePathName = "file:///android_asset/$pagePath.html"
                if (isInsideAssetFolder(filePathName)) {
                    H5PageActivity.start(mActivity, filePathName, "", params, webViewOpenH5Bean.title)
                }
            }
        }


        if (funName == "toWJ") {
            val userQuestionnaire =
                GsonUtils.fromJson(data, GetListUserQuestionnaireResponse::class.java)

            // When clickType is 1, the questionnaire always opens for filling, whatever its
            // status. Only the cardiovascular type chooses a different screen.
            if (userQuestionnaire.clickType == 1) {
                if (userQuestionnaire.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
                    // 心血管
                    HealthQuestionCardiovascularActivity.start(
                        mActivity,
                        userQuestionnaire,
                        0
                    )
                } else {
                    // 普通问卷
                    HealthQuestionnaireActivity.start(
                        mActivity,
                        userQuestionnaire,
                        0
                    )
                }
            } else {
                // Status 0 means the questionnaire is opened for filling. Any other status opens
                // the result screen with the questionnaire's id and true.
                when (userQuestionnaire.status) {
                    0L -> {
                        if (userQuestionnaire.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
                            // 心血管
                            HealthQuestionCardiovascularActivity.start(
                                mActivity,
                                userQuestionnaire,
                                0
                            )
                        } else {
                            // 普通问卷
                            HealthQuestionnaireActivity.start(
                                mActivity,
                                userQuestionnaire,
                                0
                            )
                        }
                    }
                    else -> {   //查分结果
                        HealthQuestionnaireResultActivity.start(
                            mActivity,
                            userQuestionnaire,
                            userQuestionnaire.userQuestionnaireId,
                            true
                        )

                    }
                }
            }
        }

        if (funName == "openDate") {
            // The picker allows years from 2000 to the current year and dates from January 1, 2000
            // at 00:00 up to now, in year-month-day-hour-minute mode.
            mainHandler.post {
            val dialog = TimePickerPopup(mActivity)
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            dialog.setYearRange(2000, currentYear)
            val minDate = java.util.Calendar.getInstance()
            minDate.set(2000, Calendar.JANUARY, 1, 0, 0, 0)

            val jsonObj = JSONObject(data)
            val dateText = jsonObj.getString("data")
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // The page's "data" value must match yyyy-MM-dd HH:mm to become the default. A blank
            // value defaults the picker to now.
            if (dateText.isNotBlank()) {
                val parse = Calendar.getInstance()
                parse.time = format.parse(dateText)
                dialog.setDefaultDate(parse)
            } else {
                dialog.setDefaultDate(Calendar.getInstance())
            }
            dialog.setDateRange(minDate, Calendar.getInstance())
            dialog.setMode(TimePickerPopup.Mode.YMDHM)
            // Only a confirmed, non-null date is sent back to the page. Cancelling or scrolling
            // sends nothing.
            dialog.setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date?, view: View?) {
                    date?.let {
                        transmitTimeChanges(it)
                    }
                }

                override fun onCancel() {

                }

                override fun onTimeChanged(date: Date?) {
                }

            })

            XPopup.Builder(mActivity)
                .asCustom(dialog)
                .show()
            }

        }

        // The stored boolean becomes 1 or 0. For example, a stored true gives fgOauth true and
        // errorState 1, and a stored false gives fgOauth false and errorState 0.
        if (funName == "getHuaweiAuthorization") {
            val authorizationStatus =
                if (PreferencesWrapper.get().getHuaWeiAuthorizationStatus()) 1 else 0
            return GsonUtils.toJson(
                HuaweiAuthorizationParamsBean(
                    fgOauth = authorizationStatus != 0,
                    errorState = authorizationStatus
                )
            )
        }

        if (funName == "toHuaweiAuthorization") {
            // The listener is told first with true, then the authorization screen starts. With no
            // listener, only the screen starts.
            this.huaweiAuthListener?.click(true)
            HuaweiAuthorizedActivity.start(mActivity)
        }

        if (funName == "toAuth") {
            IdentityInformationFillingActivity.start(mActivity)
        }

        if (funName == "toWalk") {
            StepRecordActivity.start(mActivity, "")
        }

        if (funName == "toDiet") {
            // An empty, blank or "{}" payload opens just the food record screen.
            if (data.isBlank() || data == "{}") {
                FoodRecordActivity.start(mActivity, "")
            } else {
                val bean = GsonUtil.gsonToBean(data, ToDieBean::class.java)
                // When openCamera is missing or nonzero, two activities start as one stack: the
                // add-diet screen on top of the food record screen, so going back from adding
                // lands on the record. It gets the meal label from judgeTime, today's date as
                // yyyy-MM-dd, and openCamera 1. Only openCamera 0 opens the record screen alone.
                if (bean.openCamera == null || bean.openCamera != 0) {
                    val intentMain = Intent(mActivity, FoodRecordActivity::class.java)
                    intentMain.putExtra("date", "")
                    val intentList = Intent(mActivity, AddDietActivity::class.java)
                    intentList.putExtra("mealType", judgeTime())
                    intentList.putExtra(
                        "date",
                        TimeUtils.date2String(Date(), "yyyy-MM-dd")
                    )
                    intentList.putExtra("openCamera", 1)
                    mActivity.startActivities(arrayOf(intentMain, intentList))
                } else {
                    FoodRecordActivity.start(mActivity, "")
                }
            }
        }

        if (funName == "toSport") {
            SportActivity.start(mActivity, "", 0)
        }

        if (funName == "toQuestionnaire") {
            HealthQuestionnaireListActivity.start(mActivity, 0)
        }

        if (funName == "toRecipes") {
            // Same href lookup as openH5, but an unknown href opens nothing here. There is no
            // fallback to a bundled asset page.
            val webViewOpenH5Bean = GsonUtil.gsonToBean(data, WebViewOpenH5Bean::class.java)
            val pagePath = webViewOpenH5Bean.href
            val params = webViewOpenH5Bean.params
            val checkWebViewUrl = webViewViewModel.checkWebViewUrl(pagePath)
            checkWebViewUrl?.let { RecipeListActivity.start(mActivity, it.url, params) }
        }

        if (funName == "toPerson") {
            val jsonObj = JSONObject(data)
            // openType must be present in the JSON as an integer and is passed as-is to the
            // profile screen.
            val openType = jsonObj.getInt("openType")
            MineActivity.start(mActivity, openType)
        }

        if (funName == "toMyPow") {
            PermissionSettingsActivity.start(mActivity)
        }

        if (funName == "openTimeDialog") {
            val parserBean = GsonUtil.gsonToBean(data, DateTimeH5Bean::class.java)
            // Type 1 opens the year-month-day sheet, and any other type opens the time sheet. The
            // answer comes back through dateChange as type 1 or 2.
            if (parserBean.type == 1) {
                showYMD(parserBean.time)
            } else {
                showTime(parserBean.time)
            }
        }


        return ""
    }

    private fun isInsideAssetFolder(fileUrl: String): Boolean {
        val path = try {
            URI(fileUrl).normalize().path
        } catch (e: URISyntaxException) {
            return false
        } ?: return false
        return path.startsWith("/android_asset/") && path.split('/').none { it == ".." }
    }

    /**
     * Opens the url in H5PageActivity with an empty second argument, passing params and title
     * along unchanged.
     */
    private fun onWebView(url: String, params: String?, title: String?) {
        H5PageActivity.start(
            mActivity, url, "", params, title
        )
    }

    /**
     * Sends the confirmed picker date to the page as action "openDate", with data.date formatted
     * by generateYyyyMMddHHmmFormat.
     */
    private fun transmitTimeChanges(date: Date) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "openDate")
        jsonObject.add("data", JsonObject().also {
            it.addProperty("date", DateTimeUtil.get().generateYyyyMMddHHmmFormat(date))
        })
        h5CallBack(GsonUtil.gsonString(jsonObject))
    }

    /**
     * Backslashes are doubled before single quotes are escaped. In the reverse order, the
     * backslash added before each quote would be doubled too, and the quote would end the
     * JavaScript string literal. For example, it's becomes it\'s. The script's result is logged
     * only when type is "openH5".
     */
    private fun h5CallBack(params: String, type: String = "openH5") {
        // 转义后放入 JS 单引号字符串
        val escaped = params.replace("\\", "\\\\").replace("'", "\\'")
        mWebView.evaluateJavascript(
            "javascript:appCallBack('$escaped')"
        ) {
            if (type == "openH5") {
                Timber.i(it)
            }
        }
    }

    /**
     * Does anything only when the binding is the H5 page binding. Double quotes are stripped from
     * the date before it is parsed as yyyy-MM-dd and marked as chosen.
     */
    private fun openWeightCalendarDialog(date: String) {
        binding.let { viewBinding ->
            if (viewBinding is ActivityH5PageBinding) {
                val calendarDate = date.replace("\"", "")
                // This toggles rather than shows, so a second openCalendarDialog call while the
                // calendar is visible hides it.
                toggleCalendarDisplayStatus()
                viewBinding.cvCalendar.setAlreadyChooseDate(
                    DateTimeUtil.get()
                        .parseyyyyMMddFormatWithHorizontalLine(calendarDate)
                )
            }
        }

    }
    

    /**
     * Flips the calendar group between VISIBLE and GONE. A group that is INVISIBLE counts as not
     * visible and becomes VISIBLE.
     */
    private fun toggleCalendarDisplayStatus() {
        binding.let { viewBinding ->
            if (viewBinding is ActivityH5PageBinding) {
                viewBinding.groupCalendar.visibility =
                    if (viewBinding.groupCalendar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

    }

    /**
     * Clears the stored login preferences before opening the login screen, then closes the current
     * activity.
     */
    private fun exitLogin() {
        PreferencesWrapper.get().clearExitLoginPreferences()
        LoginActivity.start(mActivity)
        mActivity.finish()
    }

    /**
     * Listeners are set before showing so that the reused fragment reports to this bridge
     * instance.
     */
    private fun openWeightRemindDialog() {
        onConfigRecordDialog()
        showWeightRecordBottomSheet()
    }

    private fun showWeightRecordBottomSheet() {
        mWeightRecordBottomSheetFragment.show(mActivity.supportFragmentManager, null)
    }

    /**
     * Confirming a weight sends action "openWeightRemindDialog" with the value. The person-info
     * click sends its clickType as the action and its JSON as the data.
     */
    private fun onConfigRecordDialog() {
        mWeightRecordBottomSheetFragment.setOnClickSureListener {
            transmitWeightChanges(it)
        }
        mWeightRecordBottomSheetFragment.setOnClickPersonInfoListener { clickType, js ->
            transmitChanges(clickType, js)
        }
    }

    /**
     * The inner lambda parameter hides the date argument. The selected date is reported as type 1,
     * and the argument only seeds the sheet through setDate.
     */
    private fun showYMD(date: String) {
        mYearMonthDayBottomSheetFragment.setSelectDateListener { date ->
            dateChange(1, date)
        }
        val mSupportFragmentManager: FragmentManager = mActivity.supportFragmentManager
        mYearMonthDayBottomSheetFragment.setDate(date)
        mYearMonthDayBottomSheetFragment.show(mSupportFragmentManager, null)
    }

    /**
     * The selection mode passed to the listener is ignored, and every choice is reported as type
     * 2. The sheet's title is set to a fixed label on each show.
     */
    private fun showTime(date: String) {
        mTimeBottomSheetFragment.setSelectDateListener { date, mode ->
            dateChange(2, date)
        }
        val mSupportFragmentManager: FragmentManager = mActivity.supportFragmentManager
        mTimeBottomSheetFragment.setTime(date)
        mTimeBottomSheetFragment.setTitle("时间", 0)
        mTimeBottomSheetFragment.show(mSupportFragmentManager, null)
    }

    /**
     * The map is serialized by GsonUtil, so the page receives
     * {"action":"openWeightRemindDialog","data":<value>} with data as a string.
     */
    private fun transmitWeightChanges(date: String) {
        h5CallBack(
            GsonUtil.gsonString(
                mutableMapOf(
                    "action" to "openWeightRemindDialog", "data" to date
                )
            )
        )
    }

    /**
     * Here json is put in as a string, so the page gets it as an escaped JSON string and not as a
     * nested object.
     */
    private fun transmitChanges(type: String, json: String) {
        h5CallBack(GsonUtil.gsonString(mutableMapOf("action" to type, "data" to json)))
    }

    /**
     * Builds {"action":"openTimeDialog","data":{"type":type,"time":date}} for the page. type tells
     * which sheet produced the time.
     */
    private fun dateChange(type: Int, date: String) {
        LogUtils.i("选择时间", date)
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "openTimeDialog")
        jsonObject.add("data", JsonObject().also {
            it.addProperty("type", type)
            it.addProperty("time", date)
        })
        h5CallBack(GsonUtil.gsonString(jsonObject))
    }

    /**
     * Picks the meal label from the current hour, 0 to 23. Hours 0 to 11 give the first label and
     * 12 to 17 the second. Any hour from 18 on gives the third, so 14 gives the second and 20 the
     * third.
     */
    private fun judgeTime(): String {
        val currentHH = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when (currentHH) {
            in 0..11 -> "早餐"//0000-11为早餐

            in 12..17 -> "午餐"//1200-17为午餐
            else -> "晚餐"//18-0000为晚餐
        }
    }

}
