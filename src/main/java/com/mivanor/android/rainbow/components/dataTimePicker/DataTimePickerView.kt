/*
 * Shows up to three wheels for picking a year, month and day, none later than the date captured
 * when the view is built, and exposes the choice as strings. The constructor reads the show flags
 * from XML, fills full-range lists, inflates the layout and configures each wheel, and the wheels
 * receive those same list objects as their data. Scrolling the year or month wheel calls
 * updateDate(), which rebuilds the month and day lists against the current date and the month's
 * length, then caches the wheels' selections in mYearTime, mMonthTime and mDayTime. The setters
 * select a wheel position by value and the getters read those cached entries.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.base.utils.getToSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @Description 时间滚轮选择器
 */
class DataTimePickerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var mOnItemSelectedListener: ((skinIndex: Int?, skinTextData: Int?) -> Unit)? = null

    fun setOnItemSelectedListener(
        listener: ((skinIndex: Int?, skinTextData: Int?) -> Unit)
    ) {
        mOnItemSelectedListener = listener
    }


    /**
     * Captured once at construction and never refreshed; the last year, month and day that can be
     * picked all come from it.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Scratch calendar that updateDate() fills with the selected year and month to look up that
     * month's length.
     */
    private val selectCalendar: Calendar = Calendar.getInstance()

    private var mTvYear: AppCompatTextView? = null
    private var mTvMonth: AppCompatTextView? = null
    private var mTvDay: AppCompatTextView? = null
    private var mYearWheelView: WheelView<DateEntity>? = null
    private var mMonthWheelView: WheelView<DateEntity>? = null
    private var mDayWheelView: WheelView<DateEntity>? = null


    // 是否显示年,默认显示
    private var mIsShowYearWheelView: Boolean = true

    // 是否显示月,默认显示
    private var mIsShowMonthWheelView: Boolean = true

    // 是否显示日,默认显示
    private var mIsShowDayWheelView: Boolean = true


    // 可选年份范围
    private var yearWheelList: MutableList<DateEntity> = ArrayList()
    /**
     * Given to the month wheel as its data; updateDate() clears and refills this same list, so
     * setMonth() only finds months still in it.
     */
    private var maxMonthWheelList: MutableList<DateEntity> = ArrayList()
    /**
     * Given to the day wheel as its data and rebuilt by updateDate() to end at the day limit, so
     * setDay() searches the shortened range.
     */
    private var maxDayWheelList: MutableList<DateEntity> = ArrayList()

    private var mYearTime: DateEntity? = null // 当前选中年
    private var mMonthTime: DateEntity? = null //当前选中月
    private var mDayTime: DateEntity? = null //当前选中日

    init {
        // Must run before init(), because setupWheelView() reads the three show flags when it sets
        // visibility.
        parseAttrs(context, attrs)
        val maxYear = currentCalendar.get(Calendar.YEAR) // 取得当前年
        val minYear = 1900 // 取得最小年份，自定义
        // Holds maxYear - 1899 entries, with 1900 at index 0.
        for (i in minYear..maxYear) {
            yearWheelList.add(DateEntity(i))
        }
        for (i in 1..12) { //设置月份
            maxMonthWheelList.add(DateEntity(i))
        }
        for (i in 1..31) { //设置日天数
            maxDayWheelList.add(DateEntity(i))
        }
        // Until a wheel reports a selection, the stored month and day are 1 and 1; the year is
        // taken from the year wheel's initial position in setupWheelView().
        mYearTime = yearWheelList[0]
        mMonthTime = maxMonthWheelList[0]
        mDayTime = maxDayWheelList[0]
        // The lists are filled before this call because setupWheelView() assigns them as the
        // wheels' data.
        init()
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        // Unset attributes fall back to the current field values, so each wheel is shown by
        // default; the TypedArray is recycled once read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataTimePickerView)
        mIsShowYearWheelView =
            typedArray.getBoolean(R.styleable.DataTimePickerView_is_show_pick_picker_year, mIsShowYearWheelView)
        mIsShowMonthWheelView =
            typedArray.getBoolean(R.styleable.DataTimePickerView_is_show_pick_picker_month, mIsShowMonthWheelView)
        mIsShowDayWheelView =
            typedArray.getBoolean(R.styleable.DataTimePickerView_is_show_pick_picker_day, mIsShowDayWheelView)
        typedArray.recycle()
    }

    /**
     * 初始化布局文件
     */
    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_data_time_picker, this)
        mTvYear = view.findViewById(R.id.tv_year)
        mTvMonth = view.findViewById(R.id.tv_month)
        mTvDay = view.findViewById(R.id.tv_day)
        mYearWheelView = view.findViewById(R.id.wv_time_year)
        // The month wheel uses the layout id wv_time_hour and the day wheel wv_time_minute.
        mMonthWheelView = view.findViewById(R.id.wv_time_hour)
        mDayWheelView = view.findViewById(R.id.wv_time_minute)
        setupWheelView()
    }

    private fun setupWheelView() {
        val typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        mYearWheelView?.let {
            it.visibility = if (mIsShowYearWheelView) View.VISIBLE else View.GONE
            it.data = yearWheelList // 初始值

            it.textSize = 18.getToSp() // 普通字体大小
            it.isShowDivider = false // 是否显示底部和顶部分割线
            // Position 100 in a list starting at 1900 is the entry for 2000; reading
            // selectedItemData right after makes mYearTime match the wheel instead of the 1900 set
            // in the constructor.
            it.setSelectedItemPosition(100, false)
            mYearTime = it.selectedItemData
            it.setSelectedItemTextColorRes(R.color.color_343C49) // 选中文字颜色
            it.setNormalItemTextColorRes(R.color.color_80343C49) // 普通区域文字颜色
            it.setDividerHeight(0.5f, true) // 分割线高度
            // 是否后缀
            it.isShowLabel(false)
            it.setLineSpacing(20f, true) // 行间距
            it.setTypeface(typeface, true)
            it.isCyclic = false   // 循环滚动
            it.visibleItems = 5 //显示item数量
            it.isCurved = true
            it.setDrawSelectedRect(true) // 是否绘制选中区域
            it.setSelectedRectColor(ContextCompat.getColor(it.context, R.color.color_FBFBFB)) //选中矩形颜色
            // updateDate() runs before mYearTime is assigned; it reads all three wheels directly
            // and sets the cached entries itself, and the assignment after it then stores the
            // reported item.
            it.setOnItemSelectedListener { _, item, _ ->
                updateDate()
                mYearTime = item
            }
        }
        mTvYear?.let {
            it.visibility = if (mIsShowYearWheelView) View.VISIBLE else View.GONE
        }
        mMonthWheelView?.let {
            it.visibility = if (mIsShowMonthWheelView) View.VISIBLE else View.GONE
            it.data = maxMonthWheelList
            it.textSize = 18.getToSp() // 普通字体大小
            it.isShowDivider = false // 是否显示底部和顶部分割线
            it.setSelectedItemTextColorRes(R.color.color_343C49) // 选中文字颜色
            it.setNormalItemTextColorRes(R.color.color_80343C49) // 普通区域文字颜色
            it.setDividerHeight(0.5f, true) // 分割线高度
            // 是否后缀
            it.isShowLabel(false)
            it.setLineSpacing(20f, true) // 行间距
            it.setTypeface(typeface, true)
            it.isCyclic = false   // 循环滚动
            it.isCurved = true
            it.visibleItems = 5
            it.setDrawSelectedRect(true) // 是否绘制选中区域
            it.setSelectedRectColor(ContextCompat.getColor(it.context, R.color.color_FBFBFB)) //选中矩形颜色
            // Same order as the year listener: month and day ranges are rebuilt first, then the
            // reported item is cached.
            it.setOnItemSelectedListener { _, item, _ ->
                updateDate()
                mMonthTime = item
            }
        }
        mTvMonth?.let {
            it.visibility = if (mIsShowMonthWheelView) View.VISIBLE else View.GONE
        }
        mDayWheelView?.let {
            it.visibility = if (mIsShowDayWheelView) View.VISIBLE else View.GONE
            it.data = maxDayWheelList
            it.textSize = 18.getToSp() // 普通字体大小
            it.isShowDivider = false // 是否显示底部和顶部分割线
            it.setSelectedItemTextColorRes(R.color.color_343C49) // 选中文字颜色
            it.setNormalItemTextColorRes(R.color.color_80343C49) // 普通区域文字颜色
            it.setDividerHeight(0.5f, true) // 分割线高度
            // 是否后缀
            it.isShowLabel(false)
            it.setLineSpacing(20f, true) // 行间距
            it.setTypeface(typeface, true)
            it.isCyclic = false   // 循环滚动
            it.isCurved = true
            it.visibleItems = 5
            it.setDrawSelectedRect(true) // 是否绘制选中区域
            it.setSelectedRectColor(ContextCompat.getColor(it.context, R.color.color_FBFBFB)) //选中矩形颜色
            // A day change does not alter which months or days exist, so it only caches the item.
            it.setOnItemSelectedListener { _, item, _ ->
                mDayTime = item
            }
        }
        mTvDay?.let {
            it.visibility = if (mIsShowDayWheelView) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新可选的月份和日期
     */
    private fun updateDate() {
        val year = mYearWheelView!!.selectedItemData.date
        // Wheel months are 1-based while Calendar.MONTH is 0-based, so 1 is subtracted: wheel
        // month 3 becomes 2.
        val month = mMonthWheelView!!.selectedItemData.date -1
        val day = mDayWheelView!!.selectedItemData.date

        // 选中的年月日
        selectCalendar[Calendar.YEAR] = year
        selectCalendar[Calendar.MONTH] = month
        // The day is set to 1 rather than the selected day so a lenient Calendar cannot roll over;
        // day 31 with February would move into March and give the wrong month length.
        selectCalendar[Calendar.DAY_OF_MONTH] = 1

        //设置月
        var currentMonthLimit: Int = currentCalendar[Calendar.MONTH]
        val currentYear = TimeUtils.getNowString( SimpleDateFormat("yyyy"))
        if(year!=currentYear.toInt()){
            currentMonthLimit = Calendar.DECEMBER
        }
        maxMonthWheelList.clear()
        // Builds 1..limit+1: with June as the current month (limit 5) the list is 1 to 6, and in
        // other years it is 1 to 12.
        for (i in 1..currentMonthLimit + 1) {
            maxMonthWheelList.add(DateEntity(i))
        }
        //设置日
        val actualMaximum = if (selectCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] //当前所选年份 == 当前年份
            && selectCalendar[Calendar.MONTH] >= currentCalendar[Calendar.MONTH]
        ) {
            //调整月份不能大于当前月份选择
            currentCalendar[Calendar.DAY_OF_MONTH]
        } else {
            //如果不等于当前月，
            selectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        // actualMaximum is today's day when the selection is the current month or later of the
        // current year, otherwise the month's real length, e.g. 29 for February of a leap year; a
        // selected day above it is clamped, so 31 becomes 30 in April.
        if (actualMaximum < day) {
            //如果 选择的日> 最大天数，自动改为最大天
            selectCalendar[Calendar.DAY_OF_MONTH] = actualMaximum
        } else {
            selectCalendar[Calendar.DAY_OF_MONTH] = day
        }


        // The day list restarts at 1 and ends at actualMaximum, so its size equals that maximum.
        maxDayWheelList.clear()
        for (i in 1..actualMaximum) {
            maxDayWheelList.add(DateEntity(i))
        }
        // The selections are read back after the data is reassigned so the cached entries hold
        // whatever the wheels now report.
        mMonthWheelView!!.data = maxMonthWheelList
        mDayWheelView!!.data = maxDayWheelList
        mYearTime = mYearWheelView!!.selectedItemData
        mMonthTime = mMonthWheelView!!.selectedItemData
        mDayTime = mDayWheelView!!.selectedItemData
        // When the selected month is the last one allowed, updateDate() is called again if the day
        // wheel's size differs from the rebuilt day list, so the day range is recomputed with the
        // month now selected.
        if(mMonthTime!!.date-1 == currentMonthLimit){ //当前月
            if(mDayWheelView!!.data.size!=maxDayWheelList.size)
                updateDate()//防止当前月小于31日的时候不会出现最正确的天数
        }


    }

    /**
     * 设置滚轮的年份
     *
     * @param year year
     */
    fun setYear(year: String) {
        // index stays -1 when the year is not in the list and is passed to the wheel as is; year
        // must parse as an Int or toInt() throws NumberFormatException.
        var index = -1
        yearWheelList.forEachIndexed { i, entity ->
            if (index == -1 && year.toInt() == entity.date) {
                index = i
                // This return only ends the current lambda call; the index == -1 guard is what
                // keeps the first match.
                return@forEachIndexed
            }
        }
        if (mYearWheelView != null) {
            mYearWheelView?.setSelectedItemPosition(index)
        }
    }

    /**
     * 获取滚轮的年份
     *
     * @return year
     */
    fun getYear(): String {
        // Reads the cached entry, not the wheel, so it reflects the last listener or updateDate()
        // call.
        return mYearTime?.date.toString()
    }

    /**
     * 设置滚轮的月份
     *
     * @param month month
     */
    fun setMonth(month: String) {
        var modeMonth=month
        // A leading zero is dropped by keeping only the last character, so "05" becomes "5"; an
        // empty string makes first() throw NoSuchElementException.
        if("${month.first()}"=="0"){
            modeMonth = "${month.last()}"
        }
        var index = -1
        // Searches the current month list, which updateDate() may have cut short in the current
        // year, so a later month is not found and index stays -1.
        maxMonthWheelList.forEachIndexed { i, entity ->
            if (index == -1 && modeMonth.toInt() == entity.date) {
                index = i
                return@forEachIndexed
            }
        }
        if (mMonthWheelView != null) {
            mMonthWheelView?.setSelectedItemPosition(index)
        }
    }

    /**
     * 获取滚轮的月份
     *
     * @return month
     */
    fun getMonth(): String {
        // Pads to two digits: 5 gives "05" and 11 gives "11"; the !! throws if mMonthTime is null.
        return if (mMonthTime?.date!! < 10) "0" + mMonthTime?.date else mMonthTime?.date.toString()
    }

    /**
     * 设置滚轮的日期
     *
     * @param day day
     */
    fun setDay(day: String) {
        // Same leading-zero handling as setMonth(): "07" becomes "7".
        var modeDay=day
        if("${day.first()}"=="0"){
            modeDay = "${day.last()}"
        }
        var index = -1
        // The day list ends at the limit computed by updateDate(), so a day past it leaves index
        // at -1.
        maxDayWheelList.forEachIndexed { i, entity ->
            if (index == -1 && modeDay.toInt() == entity.date) {
                index = i
                return@forEachIndexed
            }
        }
        if (mDayWheelView != null) {
            mDayWheelView?.setSelectedItemPosition(index)
        }
    }

    /**
     * 获取滚轮的日期
     *
     * @return day
     */
    fun getDay(): String {
        // Same two-digit padding as getMonth(): 3 gives "03".
        return if (mDayTime?.date!! < 10) "0" + mDayTime?.date else mDayTime?.date.toString()
    }


    /**
     * 设置滚轮是否显示年
     *
     * @param isShow 是否显示
     */
    fun setIsShowYearWheelView(isShow: Boolean) {
        // The label and its wheel get the same visibility, so they appear and disappear together.
        mIsShowYearWheelView = isShow
        mTvYear?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        mYearWheelView?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        invalidate()
    }

    /**
     * 设置滚轮是否显示月
     *
     * @param isShow 是否显示
     */
    fun setIsShowMonthWheelView(isShow: Boolean) {
        mIsShowMonthWheelView = isShow
        mTvMonth?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        mMonthWheelView?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置滚轮是否显示日
     *
     * @param isShow 是否显示
     */
    fun setIsShowDayWheelView(isShow: Boolean) {
        mIsShowDayWheelView = isShow
        mTvDay?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        mDayWheelView?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        invalidate()
    }


}
