/*
 * Shows three wheels for year, month and week of month, and reports the Monday-to-Sunday range of
 * the chosen week as two yyyy-MM-dd strings. Construction reads XML flags for which wheels show,
 * fills years from 1900 to the current year and months 1 to 12, and builds the weeks of January
 * 2000. It then inflates the layout and configures the wheels. Picking a year or month runs
 * updateDate, which trims the month list for the current year, rebuilds the week list and fires
 * the listener. Picking a week fires the listener directly. The three lists are cleared, refilled
 * and handed back to the wheels.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.base.utils.getToSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.WheelView

import java.text.SimpleDateFormat
import java.util.Calendar

class DateTimeWeekPickerView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned in init() from the inflated layout and null until then; updateDate dereferences
     * them with !!.
     */
    private var mYearWheelView: WheelView<DateEntity>? = null
    private var mMonthWheelView: WheelView<DateEntity>? = null
    private var mWeekWheelView: WheelView<WeekWheelEntity>? = null

    /**
     * Captured once at construction; updateDate reads only its MONTH, so the month cap reflects
     * the month the view was created in.
     */
    private val currentCalendar = Calendar.getInstance()
    /**
     * Reused by updateDate as scratch: set to the 1st of the selected month, then only its YEAR is
     * read back.
     */
    private val selectCalendar = Calendar.getInstance()

    /**
     * Defaults for the three visibility flags, overridden by XML in parseAttrs; the day flag
     * controls the week wheel.
     */
    private var mIsShowYearWheelView = true
    private var mIsShowMonthWheelView = true
    private var mIsShowDayWheelView = true

    /**
     * Years from 1900 to the construction year, so index 100 is 2000.
     */
    private val yearWheelList: MutableList<DateEntity> = mutableListOf()
    private val maxMonthWheelList: MutableList<DateEntity> = mutableListOf()

    /**
     * Refilled in place by upWeekDate and passed to the week wheel with setData after each
     * rebuild.
     */
    private val mWeekWheelList : MutableList<WeekWheelEntity> = mutableListOf()

    private var mYearTime: DateEntity? = DateEntity(1990)


    private var mMonthTime: DateEntity? = DateEntity(1)

    private var mWeekTime :WeekWheelEntity? = null

    /**
     * Receives the start and end of the selected week, both formatted as yyyy-MM-dd.
     */
    private var mOnItemSelectedListener: ((String,String) -> Unit)? = null




    fun setOnItemSelectedListener(listener: ((String,String) -> Unit)) {
        mOnItemSelectedListener = listener
    }



    /**
     * Runs first in the init block, before the wheels exist, so the flags it sets are what
     * setupWheelView applies.
     */
    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.DataTimePickerView
        ).apply {
            mIsShowYearWheelView = getBoolean(R.styleable.DataTimePickerView_isShowYearWheelView, mIsShowYearWheelView)
            mIsShowMonthWheelView = getBoolean(R.styleable.DataTimePickerView_isShowMonthWheelView, mIsShowMonthWheelView)
            mIsShowDayWheelView = getBoolean(R.styleable.DataTimePickerView_isShowDayWheelView, mIsShowDayWheelView)
        }.recycle()
    }

    private fun init() {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.week_time_picker, this
        )
        mYearWheelView = contentView.findViewById(R.id.wvYear)
        // The month wheel is looked up under the id wvHour.
        mMonthWheelView = contentView.findViewById(R.id.wvHour)
        mWeekWheelView = contentView.findViewById(R.id.wvWeek)
        setupWheelView()
    }

    private fun setupWheelView() {
        val typeface: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        val wheelTextSize = 18
        mYearWheelView?.apply {
            visibility = if (mIsShowYearWheelView) View.VISIBLE else View.GONE
            setData(yearWheelList)
            textSize = wheelTextSize.getToSp()
            setShowDivider(false)
            // Position 100 is 2000, the same year that the init block uses for the first week
            // list.
            setSelectedItemPosition(100,false)
            setSelectedItemTextColorRes(R.color.color_343C49)
            setNormalItemTextColorRes(R.color.color_80343C49)
            setDividerHeight(0.5f, true)
            isShowLabel(false)
            setLineSpacing(20f, true)
            setTypeface(typeface, true)
            isCyclic = false
            visibleItems = 5
            isCurved = true

            isDrawSelectedRect = true
            selectedRectColor = ContextCompat.getColor(this.context,R.color.color_FBFBFB)

            // updateDate reads the selection from the wheel itself; the assignment that follows
            // stores the same year again.
            setOnItemSelectedListener { _, year, _ ->
                updateDate()
                mYearTime = year
            }
        }
        mMonthWheelView?.apply {
            visibility = if (mIsShowMonthWheelView) View.VISIBLE else View.GONE
            setData(maxMonthWheelList)
            textSize = wheelTextSize.getToSp()
            setShowDivider(false)
            setSelectedItemTextColorRes(R.color.color_343C49)
            setNormalItemTextColorRes(R.color.color_80343C49)
            setDividerHeight(0.5f, true)
            isShowLabel(false)
            setLineSpacing(20f, true)
            setTypeface(typeface, true)
            isCyclic = false
            isCurved = true
            visibleItems = 5
            isDrawSelectedRect = true
            selectedRectColor = ContextCompat.getColor(this.context,R.color.color_FBFBFB)
            // This assignment runs after updateDate, so it replaces the month updateDate stored
            // with the item this listener received.
            setOnItemSelectedListener { _, month, _ ->
                updateDate()
                mMonthTime = month
            }
        }

        mWeekWheelView?.apply {
            visibility = if (mIsShowDayWheelView) View.VISIBLE else View.GONE
            setData(mWeekWheelList)
            textSize = wheelTextSize.getToSp()
            setShowDivider(false)
            setSelectedItemTextColorRes(R.color.color_343C49)
            setNormalItemTextColorRes(R.color.color_80343C49)
            setDividerHeight(0.5f, true)
            isShowLabel(false)
            setLineSpacing(20f, true)
            setTypeface(typeface, true)
            isCyclic = false
            isCurved = true
            visibleItems = 5
            isDrawSelectedRect = true
            selectedRectColor = ContextCompat.getColor(this.context,R.color.color_FBFBFB)

            setOnItemSelectedListener { _, week, _ ->
                mWeekTime = week
                // Only a direct week pick reaches here; year and month picks fire the same
                // callback from updateDate.
                mOnItemSelectedListener?.invoke(mWeekTime!!.startTime,mWeekTime!!.endTime)
            }
        }
    }

    /**
     * Rebuilds the dependent wheels from the year and month the wheels currently show, then
     * notifies the listener with the week the week wheel now selects.
     */
    private fun updateDate() {
        val calendar = selectCalendar
        val year = mYearWheelView!!.selectedItemData.date
        val month = mMonthWheelView!!.selectedItemData.date - 1
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val currentMonth = currentCalendar[Calendar.MONTH]
        val currentYear = TimeUtils.getNowString(SimpleDateFormat("yyyy")).toInt()
        // maxMonth is zero-based. If the current month index is 4, the current year gets months 1
        // to 5; any other year gets 1 to 12.
        val maxMonth = if (year == currentYear) currentMonth else Calendar.DECEMBER

        maxMonthWheelList.clear()
        (1..maxMonth + 1).forEach {
            maxMonthWheelList.add(DateEntity(it, "月"))
        }

        mMonthWheelView!!.setData(maxMonthWheelList)
        // The month is read from the wheel after its data is replaced, so the weeks match whatever
        // month that wheel now selects.
        upWeekDate(calendar[Calendar.YEAR],mMonthWheelView!!.selectedItemData.date - 1)
        mWeekWheelView!!.setData(mWeekWheelList)
        mYearTime = mYearWheelView!!.selectedItemData
        mMonthTime = mMonthWheelView!!.selectedItemData
        mWeekTime = mWeekWheelView!!.selectedItemData as WeekWheelEntity
        mOnItemSelectedListener?.invoke(mWeekTime!!.startTime,mWeekTime!!.endTime)

        // Applies only when the last offered month is selected; if the week wheel's data size
        // differs from the rebuilt list, the whole update runs again.
        if (mMonthTime!!.date - 1 == maxMonth){
            if (mWeekWheelView!!.data.size != mWeekWheelList.size){
                updateDate()
            }
        }
    }

    /**
     * Throws NumberFormatException for non-numeric input; if the year is not in the list,
     * indexOfFirst gives -1 and that is assigned.
     */
    fun setYear(year: String) {
        mYearWheelView?.selectedItemPosition = yearWheelList.indexOfFirst {
            year.toInt() == it.date
        }
    }
    fun getYear(): String {
        return mYearTime?.date.toString()
    }

    /**
     * A leading zero is dropped, so "03" becomes "3" while "10" stays. For the current year only
     * months up to the current one can match.
     */
    fun setMonth(month: String) {
        val monthDis = if (month.first().toString()=="0") {
            month.last().toString()
        }else{
            month
        }
        mMonthWheelView?.selectedItemPosition = maxMonthWheelList.indexOfFirst {
            monthDis.toInt() == it.date
        }
    }

    /**
     * Moves only the week wheel; it assumes that wheel already holds the weeks of the date's
     * month. SimpleDateFormat.parse stops at the end of the pattern, so the appended time text is
     * not read with the default pattern.
     */
    fun setWeek(date: String,pattern:String = "yyyy/MM/dd") {
        val dateFormat = SimpleDateFormat(pattern)
        val calendar = Calendar.getInstance()
        val parsedDate = dateFormat.parse(date + " 00:00:00")!!
        calendar.time = parsedDate
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Renumbers days Monday 1 to Sunday 7, matching the Monday-first weeks built by
        // getWeeksInMonth.
        dayOfWeek = if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
        // The number of days of the month inside its first week. If the 1st is a Sunday, this is 1
        // and day 2 falls in position (2 - 1 + 6) / 7 = 1.
        val firstWeekDays = 8 - dayOfWeek
        // With the 1st on a Wednesday (3), firstWeekDays is 5. Days 1 to 5 give position 0, and
        // day 6 gives (6 - 5 + 6) / 7 = 1.
        val weekOfMonth = if (dayOfMonth <= firstWeekDays) 0 else (dayOfMonth - firstWeekDays + 6) / 7
        mWeekWheelView?.selectedItemPosition = weekOfMonth
    }

    fun getMonth(): String {
        // Zero-pads single digits, so month 3 gives "03" and 12 gives "12".
        return if (mMonthTime?.date!! < 10){
          "0"+ mMonthTime?.date.toString()
        }else{
            mMonthTime?.date.toString()
        }
    }

    /**
     * Visibility is applied from this flag in setupWheelView during construction and in these setters.
     */
    fun setIsShowYearWheelView(isShowYearWheelView: Boolean) {
        this.mIsShowYearWheelView = isShowYearWheelView
        mYearWheelView?.visibility = if (isShowYearWheelView) View.VISIBLE else View.GONE
        invalidate()
    }

    /**
     * Same handling as the year setter, for the month wheel.
     */
    fun setIsShowMonthWheelView(isShowMonthWheelView: Boolean) {
        this.mIsShowMonthWheelView = isShowMonthWheelView
        mMonthWheelView?.visibility = if (isShowMonthWheelView) View.VISIBLE else View.GONE
        invalidate()
    }

    fun setIsShowDayWheelView(isShowDayWheelView: Boolean) {
        this.mIsShowDayWheelView = isShowDayWheelView
        mWeekWheelView?.visibility = if (isShowDayWheelView) View.VISIBLE else View.GONE
        invalidate()
    }

    init {
        parseAttrs(context, attrs)
        val maxYear = currentCalendar[Calendar.YEAR]
        val minYear = 1900
        (minYear..maxYear).forEach {
            yearWheelList.add(DateEntity(it, "年"))
        }

        val maxMonth = Calendar.DECEMBER
        (1..maxMonth + 1).forEach {
            maxMonthWheelList.add(DateEntity(it, "月"))
        }

        // Sets the initial selections: 2000, January and the first week of January 2000, matching
        // the year wheel's position 100.
        mYearTime = yearWheelList[100]
        mMonthTime = maxMonthWheelList[0]
        upWeekDate(2000,0)
        mWeekTime = mWeekWheelList[0]
        init()
    }


    /**
     * Each entry's position is 1-based, and the dates are formatted with the blankj TimeUtils
     * helpers as yyyy-MM-dd.
     */
    private fun upWeekDate(year: Int, month: Int) {
        mWeekWheelList.clear()
        val weeks: List<Pair<Long, Long>> = getWeeksInMonth(year, month)
        weeks.forEachIndexed { index, timestampRange ->
            // 输出每周的起始时间和结束时间
            val startDay: String = TimeUtils.getString(
                timestampRange.first, TimeUtils.getSafeDateFormat("yyyy-MM-dd"),1000L,1)
            val endDay: String = TimeUtils.getString(
                timestampRange.second, TimeUtils.getSafeDateFormat("yyyy-MM-dd"),1000L,1)
            LogUtils.i("周${index+1}",startDay,endDay,weeks.size)
            mWeekWheelList.add(WeekWheelEntity(startTime = startDay,endTime = endDay, position = index+1))
        }

    }

    /**
     * Weeks run Monday to Sunday, starting with the week that holds the 1st, so the first and last
     * weeks may reach into neighbouring months. A 28-day month starting on a Monday gives 4 weeks,
     * and a 31-day month starting on a Sunday gives 6. calendar.set leaves the time of day as it
     * was, so the timestamps carry the current clock time.
     */
    private fun getWeeksInMonth(year: Int, month: Int): List<Pair<Long, Long>> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, 1) // 设置年份和月份，日期设为1

        // 获取一周的第一天，默认为周日，我们将其设置为周一
        calendar.firstDayOfWeek = Calendar.MONDAY

        // 定位到该月第一周的周一
        val startOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
        if (startOfMonth > 1) {
            calendar.add(Calendar.WEEK_OF_MONTH, 1 - startOfMonth)
        }
        // Steps back to the Monday of the 1st's week. If the 1st is a Wednesday, this lands two
        // days earlier, in the previous month.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

        val weeks = mutableListOf<Pair<Long, Long>>()
        for (i in 0 until 6) { // 最多遍历6周
            // Stops once a week would start after the month. The year check covers December, whose
            // next month is January of the following year.
            if (calendar.get(Calendar.YEAR) > year ||
                (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) > month)) break

            val startTimestamp = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            val endTimestamp = calendar.timeInMillis
            weeks.add(Pair(startTimestamp, endTimestamp))

            // 移动到下一周的开始
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return weeks
    }



}
