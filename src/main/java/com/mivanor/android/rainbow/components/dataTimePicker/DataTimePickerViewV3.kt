/*
 * A FrameLayout holding three WheelViews that pick a year (1900 through the year at construction),
 * a month and a day. Construction reads the show/hide attributes, fills the three source lists,
 * inflates the layout, styles the wheels and calls updateDate once. Whenever the year or month
 * wheel changes, updateDate rebuilds the month and day lists from the chosen year and month and
 * pushes them back into the wheels. It also refreshes the mYearTime/mMonthTime/mDayTime snapshots
 * that the getters read. With isCanFutureDatesSelected false, the lists for the current year stop
 * at today's month and day.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 日期时间选择器控件
 */
class DataTimePickerViewV3 constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * 当前的日期
     */
    private val currentCalendar = Calendar.getInstance()

    /**
     * Scratch calendar set from the wheels in updateDate; its day is pinned to 1 there so
     * getActualMaximum measures the chosen month.
     */
    private val selectCalendar = Calendar.getInstance()

    /**
     * 年滚轮
     */
    private var mYearWheelView: WheelView<DateEntity>? = null

    /**
     * 月滚轮
     */
    private var mMonthWheelView: WheelView<DateEntity>? = null

    /**
     * 日滚轮
     */
    private var mDayWheelView: WheelView<DateEntity>? = null

    /**
     * 是否显示年滚轮
     */
    private var mIsShowYearWheelView = true

    /**
     * 是否显示月滚轮
     */
    private var mIsShowMonthWheelView = true

    /**
     * 是否显示日滚轮
     */
    private var mIsShowDayWheelView = true

    /**
     * Receives the selected year and month numbers after the year or month wheel changes; day
     * changes never call it.
     */
    private var mOnItemSelectedListener: ((year: Int?, month: Int?) -> Unit)? = null

    /**
     * Read only inside updateDate, so a change takes effect on the next year or month selection.
     */
    var isCanFutureDatesSelected: Boolean = true

    fun setOnItemSelectedListener(listener: (year: Int?, month: Int?) -> Unit) {
        mOnItemSelectedListener = listener
    }

    // 数据源-年的
    private val yearWheelList: MutableList<DateEntity> = ArrayList()

    // 数据源-月的
    private val maxMonthWheelList: MutableList<DateEntity> = ArrayList()

    // 数据源-日的
    private val maxDayWheelList: MutableList<DateEntity> = ArrayList()

    /**
     * Snapshots of the selected items, refreshed by updateDate and the wheel listeners; the
     * getters read these, not the wheels.
     */
    private var mYearTime: DateEntity? = null
    private var mMonthTime: DateEntity? = null
    private var mDayTime: DateEntity? = null

    init {
        // 解析样式属性
        parseAttrs(context, attrs)
        // currentCalendar is created at construction, so the year list ends at the year the view
        // was built.
        val currentYear = currentCalendar[Calendar.YEAR]
        // 填充年滚轮的数据
        for (i in YEAR_START..currentYear) {
            yearWheelList.add(DateEntity(i))
        }

        // 填充月滚轮的数据
        for (i in 1..12) {
            maxMonthWheelList.add(DateEntity(i))
        }

        // 填充日滚轮的数据
        for (i in 1..31) {
            maxDayWheelList.add(DateEntity(i))
        }
        // Defaults are 1900, 1 and 1; the year then follows the year wheel's starting position.
        mYearTime = yearWheelList[0]
        mMonthTime = maxMonthWheelList[0]
        mDayTime = maxDayWheelList[0]
        // 开始初始化控件
        init()
    }

    /**
     * 解析样式属性
     */
    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataTimePickerView)
        mIsShowYearWheelView = typedArray.getBoolean(R.styleable.DataTimePickerView_isShowYearWheelView, mIsShowYearWheelView)
        mIsShowMonthWheelView = typedArray.getBoolean(R.styleable.DataTimePickerView_isShowMonthWheelView, mIsShowMonthWheelView)
        mIsShowDayWheelView = typedArray.getBoolean(R.styleable.DataTimePickerView_isShowDayWheelView, mIsShowDayWheelView)
        typedArray.recycle()
    }

    /**
     * 填充布局
     */
    private fun init() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_data_time_picker, this)

        // All three lookups must succeed, because updateDate dereferences the wheels with !! and
        // would throw otherwise.
        mYearWheelView = rootView.findViewById(R.id.wv_time_year)
        mMonthWheelView = rootView.findViewById(R.id.wv_time_hour)
        mDayWheelView = rootView.findViewById(R.id.wv_time_minute)

        // 初始化 WheelView
        setupWheelView()
        // Runs once so the month and day lists match the year wheel's starting position before any
        // scroll.
        updateDate()
    }

    /**
     * 初始化 WheelView
     */
    private fun setupWheelView() {
        val style = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        mYearWheelView?.apply {
            this.visibility = if (mIsShowYearWheelView) VISIBLE else GONE
            this.setData(yearWheelList)
            this.textSize = 18.toSp
            this.showDivider = false
            // Index 100 in a list starting at 1900 is the year 2000.
            this.setSelectedItemPosition(100, false)
            mYearTime = this.selectedItemData
            this.selectedItemTextColorRes = R.color.color_343C49
            this.normalItemTextColorRes = R.color.color_80343C49
            this.setDividerHeight(0.5f, true)
            this.isShowLabel(false)
            this.setLineSpacing(20f, true)
            this.setTypeface(style, true)
            this.isCyclic = false
            this.isCurved = true
            this.visibleItems = 5
            this.isDrawSelectedRect = true
            this.selectedRectColor = ContextCompat.getColor(this.context, R.color.color_FBFBFB)
            // 设置年滚轮选择事件
            this.setOnItemSelectedListener { _, data, _ ->
                updateDate()
                // updateDate has already rebuilt the month and day lists for the new year; the
                // event's item is then stored, and the listener gets year and month, not the day.
                mYearTime = data
                mOnItemSelectedListener?.invoke(mYearTime?.date, mMonthTime?.date)
            }
        }
        mMonthWheelView?.apply {
            this.visibility = if (mIsShowMonthWheelView) VISIBLE else GONE
            this.setData(maxMonthWheelList)
            this.textSize = 18.toSp
            this.showDivider = false
            this.selectedItemTextColorRes = R.color.color_343C49
            this.normalItemTextColorRes = R.color.color_80343C49
            this.setDividerHeight(0.5f, true)
            this.isShowLabel(false)
            this.setLineSpacing(20f, true)
            this.setTypeface(style, true)
            this.isCyclic = false
            this.isCurved = true
            this.visibleItems = 5
            this.isDrawSelectedRect = true
            this.selectedRectColor = ContextCompat.getColor(this.context, R.color.color_FBFBFB)
            // 设置月滚轮选择事件
            this.setOnItemSelectedListener { _, data, _ ->
                updateDate()
                mMonthTime = data
                mOnItemSelectedListener?.invoke(mYearTime?.date, mMonthTime?.date)
            }
        }
        // The day wheel only records its choice; it neither rebuilds ranges nor calls the external
        // listener.
        mDayWheelView?.apply {
            this.visibility = if (mIsShowDayWheelView) VISIBLE else GONE
            this.setData(maxDayWheelList)
            this.textSize = 18.toSp
            this.showDivider = false
            this.selectedItemTextColorRes = R.color.color_343C49
            this.normalItemTextColorRes = R.color.color_80343C49
            this.setDividerHeight(0.5f, true)
            this.isShowLabel(false)
            this.setLineSpacing(20f, true)
            this.setTypeface(style, true)
            this.isCyclic = false
            this.isCurved = true
            this.visibleItems = 5
            this.isDrawSelectedRect = true
            this.selectedRectColor = ContextCompat.getColor(this.context, R.color.color_FBFBFB)
            // 设置日滚轮选择事件
            this.setOnItemSelectedListener { _, data, _ ->
                mDayTime = data
            }
        }
    }

    /**
     * Recomputes the allowed month and day ranges from what the wheels currently show, refills the
     * shared lists in place, hands them back to the month and day wheels and refreshes the three
     * snapshots.
     */
    private fun updateDate() {
        // While future dates are allowed, the month list stays at 12 and the days follow the month length.

        val currentYear = mYearWheelView!!.selectedItemData.date
        // Wheel months are 1-based and Calendar.MONTH is 0-based, so 3 becomes 2.
        val nowMonth = mMonthWheelView!!.selectedItemData.date - 1
        val nowDay = mDayWheelView!!.selectedItemData.date

        selectCalendar[Calendar.YEAR] = currentYear
        selectCalendar[Calendar.MONTH] = nowMonth
        // Day 1 keeps a lenient Calendar in the chosen month; a day of 31 carried into February
        // would roll into March and give March's length.
        selectCalendar[Calendar.DAY_OF_MONTH] = 1

        // The current year as a four-digit string from the clock, compared with the wheel year
        // after toInt.
        val currentCalendarYear = TimeUtils.getNowString(SimpleDateFormat("yyyy")) as String
        // This is zero-based like Calendar.MONTH; in the current year, when future dates are not
        // allowed, it is capped at this month.
        var maxMonth = Calendar.DECEMBER
        if (!isCanFutureDatesSelected && currentYear == currentCalendarYear.toInt()) {
            maxMonth = currentCalendar[Calendar.MONTH]
        }

        /**
         * 最大月份
         */
        maxMonthWheelList.clear()
        // Example: future dates disallowed, current year, June: maxMonth is 5 and the list holds
        // 1..6; otherwise it holds 1..12.
        for (i in 1..maxMonth + 1) {
            maxMonthWheelList.add(DateEntity(i))
        }

        /**
         * 最大号数
         */
        val maxDate =
            if (!isCanFutureDatesSelected && selectCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] && selectCalendar[Calendar.MONTH] >= currentCalendar[Calendar.MONTH]) {
                // In the current year with the chosen month at or after this month, today's date
                // caps the list: on the 10th it holds 1..10.
                currentCalendar[Calendar.DATE]
            } else {
                // Full month length, e.g. 29 for February 2024 and 28 for February 2023.
                selectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        // Clamps the calendar's day to maxDate: a wheel day of 31 with maxDate 30 becomes 30.
        if (maxDate < nowDay) {
            selectCalendar.set(Calendar.DATE, maxDate)
        } else {
            selectCalendar.set(Calendar.DATE, nowDay)
        }
        maxDayWheelList.clear()
        for (i in 1..maxDate) {
            maxDayWheelList.add(DateEntity(i))
        }

        // These are the same list objects cleared and refilled above, so setData is called again
        // to apply the new sizes.
        mMonthWheelView!!.setData(maxMonthWheelList)
        mDayWheelView!!.setData(maxDayWheelList)

        mYearTime = mYearWheelView!!.selectedItemData
        mMonthTime = mMonthWheelView!!.selectedItemData
        mDayTime = mDayWheelView!!.selectedItemData

        // Runs again when the selected month is the last allowed one and the day wheel's data size
        // differs from the rebuilt day list.
        if (mMonthTime?.date!! - 1 == maxMonth && mDayWheelView!!.data.size != maxDayWheelList.size) {
            updateDate()
        }

    }

    fun setYear(year: String) {
        // indexOfFirst gives -1 for a year outside the list, and that -1 is passed on as is; a
        // non-numeric string throws from toInt.
        val index = this.yearWheelList.indexOfFirst { year.toInt() == it.date }
        mYearWheelView?.setSelectedItemPosition(index)
    }

    fun getYear(): String {
        return mYearTime?.date.toString();
    }

    fun setMonth(month: String) {
        // Strips one leading zero by keeping the last character: "07" becomes "7", "12" stays; an
        // empty string throws from first().
        val deformatMonth = if (month.first().toString() == "0") month.last().toString() else month
        // Searches the current, possibly capped, month list, so a month beyond the cap gives -1.
        val index = this.maxMonthWheelList.indexOfFirst { deformatMonth.toInt() == it.date }
        mMonthWheelView?.setSelectedItemPosition(index)
    }

    fun getMonth(): String {
        // Zero-pads to two digits: 7 gives "07", 11 gives "11".
        return if (mMonthTime?.date!! < 10) "0${mMonthTime?.date}" else mMonthTime?.date.toString();
    }

    fun setDay(day: String) {
        val deformatDay = if (day.first().toString() == "0") day.last().toString() else day
        // Only days in the current day list match: "09" maps to index 8, while 31 in a 30-day
        // month gives -1.
        val index = this.maxDayWheelList.indexOfFirst { deformatDay.toInt() == it.date }
        mDayWheelView?.setSelectedItemPosition(index)
    }

    fun getDay(): String {
        return if (mDayTime?.date!! < 10) "0${mDayTime?.date}" else mDayTime?.date.toString()
    }

    companion object {
        /**
         * The year wheel's initial index 100 counts from here.
         */
        private const val YEAR_START = 1900
    }

}
