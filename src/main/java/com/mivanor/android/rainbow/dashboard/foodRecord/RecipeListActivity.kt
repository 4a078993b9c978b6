/*
 * Hosts a recipe web page in a WebView under a date title bar and a pop-up calendar, and keeps the
 * page's date in step with the native date picker. start packs the page path and an optional query
 * string into the Intent; init reads them back and takes the exam number from the query, and
 * setupWebView appends the query to the path and loads it. Page scripts call back through
 * invokeFun, while each date change from previousDay, nextDay or the two calendar listeners
 * updates mCurrentDate, then runs setDateTitle and transmitCalendarTimeChanges to push the new
 * date into the page. mCurrentDate is the one date all of these read and write.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarView
import com.mivanor.android.rainbow.databinding.ActivityRecipeListBinding
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.mivanor.android.rainbow.webview.FileCallBackListener
import com.mivanor.android.rainbow.webview.RainbowWebChromeClient
import com.mivanor.android.rainbow.webview.RainbowWebViewClient
import com.mivanor.android.rainbow.webview.WebViewLoadingProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.FutureTask
import timber.log.Timber

class RecipeListActivity : BaseVbActivity<ActivityRecipeListBinding>() {

    companion object {
        /**
         * 食谱页面
         *
         * @param context Context
         * @param href H5页面路径地址
         * @param params 附加到H5页面路径上的参数
         */
        fun start(context: Context, href:String, params:String?){
            // The extra keys "href" and "params" must match the names init reads back.
            val intent = Intent(context, RecipeListActivity::class.java)
            intent.putExtra("href", href)
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }

    // 当前日期
    private var mCurrentDate: Date = Date()
    /**
     * Short month-day pattern for titles of days other than today; setDateTitle uses a full
     * year-month-day pattern to decide whether the date is today.
     */
    private val simpleDateFormat = SimpleDateFormat("MM-dd")
    // 传进来的H5网页路径
    private var path:String?=null
    // 传进来的参数
    private var params:String?=null
    // 传进来的体检编号
    private var phyExamNo:String?=null
    // 文件回调事件
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    // 打开图库里面的图片
    private val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { result: Uri? ->
        if (filePathCallback != null) {
            // 取消选择时回传null，结束本次文件选择
            val results = if (result != null) arrayOf(result) else null
            // The WebView's file request is answered every time, with null on cancel, so the page
            // is not left waiting; clearing the field afterwards keeps a later picker result away
            // from an answered request.
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    /** 初始化布局之前的类似构造方法 */
    override fun init() {
        super.init()
        // setupWebView dereferences path with !!, so callers are expected to pass href.
        path=intent.getStringExtra("href")
        params=intent.getStringExtra("params")
        if (params != null){
            // Keeps the text after the first '=': for params "phyExamNo=123" this gives "123".
            phyExamNo = params!!.split("=")[1]
        }
    }

    /** 初始化布局 */
    override fun initView(savedInstanceState: Bundle?) {
        // 使用外触摸事件，以达到关闭日历的page
        binding.clCalendar.setOnClickListener {
            // Tapping the overlay around the calendar hides it; a picked date hides it through
            // toggleCalendarDisplayStatus instead.
            binding.clCalendar.visibility = View.GONE
        }
        // 设置WebView
        setupWebView()
        // 设置日历控件
        setCalendarView()
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /** 配置WebView */
    private fun setupWebView() {
        val setting = binding.webRecipe.settings
        setting.useWideViewPort = true
        setting.setSupportZoom(true)
        setting.builtInZoomControls = true
        setting.displayZoomControls = false
        setting.javaScriptEnabled = true
        // Starts at 25 percent scale; with the wide viewport and zoom enabled the user can pinch
        // in, and the on-screen zoom buttons stay hidden.
        binding.webRecipe.setInitialScale(25) // 初始缩放比例
        setting.domStorageEnabled = true
        //注入JS对应的对象
        binding.webRecipe.addJavascriptInterface(this, "CallNative")

        if (!params.isNullOrBlank()){
            // Joins with '&' when the path already has a query, else with '?': "page?a=1" plus
            // "b=2" becomes "page?a=1&b=2".
            path += if (path!!.contains("?")) "&$params" else "?$params"
        }
        binding.webRecipe.loadUrl(path!!)

        binding.webRecipe.webViewClient= RainbowWebViewClient(this) {}
        binding.webRecipe.webChromeClient = RainbowWebChromeClient(
            this,
            object : WebViewLoadingProgress {
                override fun progress(position: Int) {
                }

            },
            object : FileCallBackListener {
                // The callback is stored for imagePickerLauncher's result handler, then the system
                // picker opens limited to images.
                override fun callBack(filePathCallback: ValueCallback<Array<Uri>>?) {
                    this@RecipeListActivity.filePathCallback = filePathCallback
                    imagePickerLauncher.launch("image/*")
                }
            })
    }

    /** WebView中js调用Android的接口JavascriptInterface */
    @JavascriptInterface
    fun invokeFun(funName: String, data: String): String {
        Timber.d("JS调用原生方法 $funName,参数：$data")
        // Dispatches on funName, and unknown names return an empty string. Bridge calls arrive on
        // a WebView background thread rather than the UI thread, which is why UI work below is
        // posted.
        if("getJwtToken" == funName) {
            // 向H5页面返回jwt
            if (!isTrustedPage()) return ""
            return PreferencesWrapper.get().getJwtToken()
        }else if("getBaseUrl" == funName) {
            // 向H5页面返回API接口根路径
            return "https://api.example:4443"
        }else if("getSafeArea" == funName) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val map = mutableMapOf<String, Any>()
            // The status bar height is converted from px to dp for the page; the bottom inset is
            // always reported as 0.
            map["safeAreaTop"] = StatusBarUtils.px2dp(this, statusBarHeight)
            map["safeAreaBottom"] = 0
            return GsonUtil.gsonString(map)
        }else if("toast" == funName) {
            // The toast text is the msg field of the JSON in data; it is posted to the UI thread
            // and "OK" is returned without waiting.
            runOnUiThread { ToastUtils.showLong(GsonUtil.getNoteJsonString(data,"msg")) }
            return "OK"
        }
        return ""
    }

    /** 当前页面是否与传入的H5页面同源 */
    private fun isTrustedPage(): Boolean {
        // WebView.getUrl must be read on the UI thread, so it is wrapped in a task and posted, and
        // get() blocks this bridge thread until the task has run.
        val task = FutureTask<String?> { binding.webRecipe.url }
        runOnUiThread(task)
        val current = Uri.parse(task.get() ?: return false)
        val trusted = Uri.parse(path ?: return false)
        // Only the origin parts are compared, so path and query may differ; a page with the same
        // scheme and host but another port gives false.
        return current.scheme == trusted.scheme && current.host == trusted.host && current.port == trusted.port
    }

    /**
     * 设置日历组件
     *
     * @return CalendarView
     */
    private fun setCalendarView(): CalendarView {
        // 点击标题左侧图标关闭页面
        binding.rabCalendar.setOnClickLeftIconListener { finish() }
        // 点击标题切换日历显示状态
        binding.rabCalendar.setOnClickTitleTextListener { toggleCalendarDisplayStatus() }
        // 前一天
        binding.rabCalendar.setOnClickLeftTitleImageButtonListener { previousDay() }
        // 下一天
        binding.rabCalendar.setOnClickRightTitleImageButtonListener { nextDay() }
        // 将mCurrentDate设为已选中
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        // 设置日期，处理日期切换
        binding.cvCalendar.setCalendarDateChangesListener { date ->
            // 切换日历显示状态
            toggleCalendarDisplayStatus()
            // 设置日期标题
            mCurrentDate = date
            // Both the picked-date and back-today listeners set mCurrentDate before setDateTitle
            // reads it, then send the same date to the page in year-month-day form with hyphens.
            setDateTitle()
            transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
        }
        // 返回今日按钮
        binding.cvCalendar.setBackTodayChangesListener {
            // 设置日期标题
            mCurrentDate = it
            // Unlike a picked date, returning to today leaves the calendar's visibility unchanged.
            setDateTitle()
            transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
        }
        // 将当前日期，选中之后的日期显示出来
        binding.cvCalendar.setSelectAfterData(true)
        return binding.cvCalendar
    }

    /** 向前一天 */
    private fun previousDay() {
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // 如果计算后的日期月份不同，则返回上个月
        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar[Calendar.MONTH]) {
            binding.cvCalendar.goLastMonth()
        }
        mCurrentDate = calendar.time
        // 将mCurrentDate设为已选中
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()

        // 恢复后一天图标
        val rightTitleImageButton = ContextCompat.getDrawable(
            this,
            R.drawable.ic_day_after
        )
        if (rightTitleImageButton != null) {
            // Undoes the silver tint that setDateTitle puts on the next-day icon when the old date
            // was today.
            binding.rabCalendar.setRightTitleImageButton(rightTitleImageButton)
        }

        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
    }

    /** 向后一天 */
    private fun nextDay() {
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        // 如果计算后的日期月份不同，则前往下个月
        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar[Calendar.MONTH]) {
            // From 31 January, stepping forward gives 1 February, so the calendar pages forward
            // before the new date is marked.
            binding.cvCalendar.goNextMonth()
        }
        mCurrentDate = calendar.time
        // 将mCurrentDate设为已选中
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()

        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
    }

    /** 设置选中日期标题 */
    private fun setDateTitle() {
        var dateStr: String
        val today = Calendar.getInstance()

        // 如果选中的是当前日，则显示今天
        val dayFormat = SimpleDateFormat("yyyy-MM-dd")
        // Both dates are formatted to year, month and day so that only the calendar day counts:
        // today at 09:00 and today at 18:00 both match.
        if (dayFormat.format(mCurrentDate) == dayFormat.format(today.time)) {
            // Today greys out the next-day icon; any other day puts back the plain icon, which is
            // how the tint is removed.
            dateStr = getString(R.string.stepRecord_today)
            // 改变后一天图标的颜色
            binding.rabCalendar.setRightTitleImageButtonTintColor(
                ContextCompat.getColor(this, R.color.silver)
            )
        } else {
            dateStr = simpleDateFormat.format(mCurrentDate)
            // 改变后一天图标的颜色
            val rightTitleImageButton = ContextCompat.getDrawable(
                this,
                R.drawable.ic_day_after
            )
            if (rightTitleImageButton != null) {
                binding.rabCalendar.setRightTitleImageButton(rightTitleImageButton)
            }
        }
        binding.rabCalendar.setTitle(dateStr)
    }

    /** 切换日历显示状态 */
    private fun toggleCalendarDisplayStatus() {
        // Shows the calendar when hidden and hides it when visible, so each call reverses the
        // previous one.
        binding.clCalendar.visibility =
            if (View.VISIBLE == binding.clCalendar.visibility) View.GONE else View.VISIBLE
    }

    /**
     * 传递日历的时间改变事件
     *
     * @param date 日期
     */
    private fun transmitCalendarTimeChanges(date: String){
        // 调用onChangeDateByRecipes方法，改变食谱时间
        val params = JsonObject()
        // The page receives {"action":"onChangeDateByRecipes","data":{"date":…,"phyExamNo":…}},
        // and phyExamNo is left out when no params were passed.
        params.addProperty("action", "onChangeDateByRecipes")
        // 添加参数
        val data = JsonObject()
        data.addProperty("date", date)
        if (phyExamNo!=null){
            data.addProperty("phyExamNo",phyExamNo)
        }
        params.add("data", data)

        val paramsJson = GsonUtil.gsonString(params)
        // The JSON goes inside single quotes, so appCallBack receives it as one string argument;
        // the script's return value is ignored.
        binding.webRecipe.evaluateJavascript("javascript:appCallBack('$paramsJson')"
        ) { value ->

        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun isFit(): Boolean {
        return true
    }
}
