/*
 * A month calendar widget that shows one month as a grid whose rows run Sunday to Saturday, padded
 * with the previous month's trailing days and the next month's leading days. setupData builds one
 * CalendarEntity per day into mCalendarDataList, splices in the padding, hands the result to
 * CalendarAdapter and sets the title. Every month change (arrow buttons, horizontal swipe, tapping
 * a padding cell, back-to-today) clears the list first and then rebuilds it. Selected, today and
 * service-date flags live on the shared entities and are redrawn by notifying the adapter. Days
 * are compared as strings from generateyyyyMMddFormatWithHorizontalLine, so time of day never
 * matters.
 */
package com.mivanor.android.rainbow.components.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.repository.HealthRepository
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.DateSelectView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Reads mode and the icon attributes from XML, then builds the whole view and the current month
 * inside construction, so callers can use it at once.
 */
class CalendarView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var isSelectAfter = false
    private var mCalendarDateChangesListener: ((Date) -> Unit)? = null
    private var mBackTodayChangesListener: ((Date) -> Unit)? = null
    /**
     * Receives the first and last in-month days of the shown month; padding cells are not
     * included.
     */
    private var mMonthChangeListener: ((Date, Date) -> Unit)? = null
    private var mTipGroup: Group? = null
    private var mNoDataImage: ImageView? = null
    private var mDataImage: ImageView? = null

    /**
     * A horizontal swipe must travel farther than this system touch slop before it flips the
     * month.
     */
    private var FLIP_DISTANCE: Int =
        ViewConfiguration.get(context).scaledTouchSlop
    private var mDateSelectView: DateSelectView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mTvBackToday: AppCompatTextView? = null
    private var mCalendarAdapter: CalendarAdapter? = null
    /**
     * MMM yields a month name in the default locale, so the title text depends on device language.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy年MMM")
    /**
     * After setupData this is the full grid including padding, in display order, so an index here
     * equals the adapter position.
     */
    private val mCalendarDataList = arrayListOf<CalendarEntity>()
    private val mHealthRepository by lazy { HealthRepository() }
    /**
     * The first in-month day of the shown month; goLastMonth and goNextMonth step from it, so it
     * always sits on day 1.
     */
    private var mCurrentMonthCalendar: CalendarEntity? = null
    /**
     * Taken once when the view is created and never reassigned here, so "today" stays that date
     * even if the view outlives midnight.
     */
    private var mTodayDate: Date = Date()

    //展示模式，决定底部图例和回到今天按键的样式
    private var mode = 0

    //设置日期选择控件展示模式，是否显示左边icon
    private var isShowLeftIcon = false
    private var showLeftIcon: Drawable? = null

    //设置日期选择控件展示模式，是否显示右边icon
    private var isShowRightIcon = false
    private var showRightIcon: Drawable? = null

    //选择的日期
    private var alreadyChooseDate: Date? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CalendarView
        )
        mode = typedArray.getInteger(R.styleable.CalendarView_mode, 0)
        isShowLeftIcon = typedArray.getBoolean(R.styleable.CalendarView_is_show_left_icon, false)
        showLeftIcon = typedArray.getDrawable(R.styleable.CalendarView_show_left_icon)
        isShowRightIcon = typedArray.getBoolean(R.styleable.CalendarView_is_show_right_icon, false)
        showRightIcon = typedArray.getDrawable(R.styleable.CalendarView_show_right_icon)

        typedArray.recycle()
        // Must be set before init(), because setupData force-unwraps it when marking the selected
        // day.
        alreadyChooseDate = Date()
        init()
    }


    /**
     * Marks only the entity whose day string equals chooseDate. chooseDate must be non-null while
     * the grid has days, since it is force-unwrapped for each entity. The date is stored so that
     * later rebuilt months keep the selection.
     */
    fun setAlreadyChooseDate(chooseDate: Date?) {
        alreadyChooseDate = chooseDate
        mCalendarDataList.forEachIndexed { index, calendarEntity ->
            mCalendarDataList[index].isSelect = DateTimeUtil.get()
                .generateyyyyMMddFormatWithHorizontalLine(chooseDate!!) ==
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                        calendarEntity.date!!
                    )
        }
        // The entities are the same objects the adapter holds, so a full refresh is what makes the
        // changed flags visible.
        mCalendarAdapter?.notifyDataSetChanged()
    }

    fun setCalendarDateChangesListener(listener: (Date) -> Unit) {
        this.mCalendarDateChangesListener = listener
    }

    fun setBackTodayChangesListener(listener: (Date) -> Unit) {
        this.mBackTodayChangesListener = listener
    }

    /**
     * setupData runs during construction, before any listener can be set, so the initial month is
     * never reported; only later month changes are.
     */
    fun setMonthChangerListener(listener: (startDate: Date, endDate: Date) -> Unit) {
        this.mMonthChangeListener = listener
    }

    /**
     * Order matters: views must be found before styling, and the adapter must exist before
     * setupData so that submitList reaches it.
     */
    private fun init() {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.widget_calendar,
            this
        )

        mDateSelectView = rootView.findViewById(R.id.dateSelect)
        mRecyclerView = rootView.findViewById(R.id.list_date)
        mTvBackToday = rootView.findViewById(R.id.tv_back_today)
        mTipGroup = rootView.findViewById(R.id.tipGroup)
        mNoDataImage = rootView.findViewById(R.id.image_no_data)
        mDataImage = rootView.findViewById(R.id.image_data)


        //设置回到当天按键的样式
        when (mode) {
            2 -> {
                mTvBackToday?.setBackgroundResource(
                    R.drawable.shape_calendar_back_today_yellow_bg
                )
                mTvBackToday?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_ff7515)
                )
            }
            else -> {
                mTvBackToday?.setBackgroundResource(
                    R.drawable.shape_calendar_back_today_bg
                )
                mTvBackToday?.setTextColor(
                    ContextCompat.getColor(context, R.color.persian_green)
                )
            }
        }

        // Visibility and drawables are only forwarded when the attributes were given; a missing
        // drawable leaves DateSelectView's own icon.
        mDateSelectView?.setLeftIconVisible(isShowLeftIcon)
        mDateSelectView?.setRightIconVisible(isShowRightIcon)
        showLeftIcon?.let {
            mDateSelectView?.setLeftIcon(it)
        }
        showRightIcon?.let {
            mDateSelectView?.setRightIcon(it)
        }


        initView()

        setupAdapter()

        setupData()

        setupClickEvent()
    }


    /**
     * Mode 1 and mode 2 show the legend with matching blue or yellow swatches; any other mode
     * hides it.
     */
    private fun initView() {
        //设置底部图例样式
        when (mode) {
            1 -> {
                mTipGroup?.visibility = View.VISIBLE
                mNoDataImage?.setBackgroundResource(
                    R.drawable.shape_calendar_day_edge_blue_gary_bg
                )
                mDataImage?.setBackgroundResource(
                    R.drawable.shape_calendar_day_bg
                )
                mTvBackToday?.setTextColor(
                    ContextCompat.getColor(context, R.color.persian_green)
                )
                mTvBackToday?.setBackgroundResource(
                    R.drawable.shape_calendar_back_today_bg
                )
            }
            2 -> {
                mTipGroup?.visibility = View.VISIBLE
                mNoDataImage?.setBackgroundResource(
                    R.drawable.shape_calendar_day_edge_yellow_gary_bg
                )
                mDataImage?.setBackgroundResource(
                    R.drawable.shape_calendar_day_yellow_bg
                )
                mTvBackToday?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_ff7515)
                )
                mTvBackToday?.setBackgroundResource(
                    R.drawable.shape_calendar_back_today_yellow_bg
                )
            }
            else -> {
                mTipGroup?.visibility = View.GONE
            }
        }
    }


    private fun setupAdapter() {
        mCalendarAdapter = CalendarAdapter(CalendarDiffCallback())
        mCalendarAdapter?.setMode(mode)
        mRecyclerView?.adapter = mCalendarAdapter
        // Tapping a padding cell first switches to that cell's month, so the selection and the
        // callback apply in the new month.
        mCalendarAdapter?.setOnClickListener { index, item ->
            when (item.dayType) {
                //上个月
                1 -> {
                    goLastMonth()
                }
                //下个月
                2 -> {
                    goNextMonth()
                }
            }
            // After a month switch the tapped date now falls among the new month's own days, so
            // matching by date selects it there.
            setAlreadyChooseDate(item.date)
            // For in-month taps, selection is also set by position, which is valid because list
            // and adapter share indices.
            if (item.dayType != 1 && item.dayType != 2) updateForChildNodes(index)
            item.date?.let { mCalendarDateChangesListener?.invoke(it) }
        }
    }

    /**
     * Selects exactly one entity, the one at position; every other entity is cleared.
     */
    private fun updateForChildNodes(position: Int) {
        mCalendarDataList.forEachIndexed { index, _ ->
            mCalendarDataList[index].isSelect = index == position
        }
        mCalendarAdapter?.notifyDataSetChanged()
    }

    //params: indexData: 根据当前的月份加载下一个月或者上一个月
    private fun setupData(indexData: CalendarEntity? = null) {
        val calendar: Calendar = Calendar.getInstance() // 获得一个日历
        if (indexData != null) {
            // Any day of the target month works, because the month length is read from it and then
            // the day is reset to 1.
            calendar.time = indexData.date!!
        }
        // For example, February 2024 gives 29, so the loop creates 29 entities.
        val monthDays: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 获得当前月份的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 从1号开始设置
        for (i in 0 until monthDays) {
            val item = CalendarEntity().apply {
                //计算今天
                day = calendar.get(Calendar.DATE).toString()
                date = calendar.time
                // Each Date keeps the current time of day, so selection and today are matched by
                // day string, not by equality.
                isSelect = DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(alreadyChooseDate!!) ==
                        DateTimeUtil.get()
                            .generateyyyyMMddFormatWithHorizontalLine(calendar.time)
                isCurrent = DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(
                        mTodayDate
                    ) == DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(calendar.time)
            }
            // 将每一天计入向量
            mCalendarDataList.add(item)
            calendar.add(Calendar.DATE, 1)
        }
        // Called before padding is added, so indices 0 and last are exactly day 1 and the month's
        // final day.
        mMonthChangeListener?.invoke(mCalendarDataList[0].date!!, mCalendarDataList[mCalendarDataList.size - 1].date!!)
        mCurrentMonthCalendar = mCalendarDataList[0]
        // splicingDay reads mCalendarDataList[0] as day 1, so it must run before the list is
        // replaced with the padded grid.
        val currentDataList = splicingDay()
        mCalendarDataList.clear()
        mCalendarDataList.addAll(currentDataList)
        // The same list instance is kept locally and given to the adapter, which keeps both index
        // spaces equal.
        mCalendarAdapter?.submitList(currentDataList)
        setupCurrentTime(mSimpleDateFormat.format(mCurrentMonthCalendar?.date!!))
    }

    /**
     * records must use the same day-string format as generateyyyyMMddFormatWithHorizontalLine or
     * nothing matches. The flags only reach the current entities; a month change creates new ones,
     * so the call has to be repeated for each month shown.
     */
    fun addServiceDate(mode:Int,records: List<String>) {
        val mapData = arrayListOf<String>().apply {
            if (records.isNotEmpty()) this.addAll(records)
        }.associateWith {
            it
        }
        mCalendarDataList.forEach { calendarEntity ->
            calendarEntity.isAdd =
                mapData.containsKey(
                    DateTimeUtil.get()
                        .generateyyyyMMddFormatWithHorizontalLine(calendarEntity.date!!)
                )
        }
        mCalendarAdapter?.notifyDataSetChanged()
    }

    private fun setupCurrentTime(time: String) {
        mDateSelectView?.setTitle(time)
    }

    private fun setupClickEvent() {
        mDateSelectView?.setOnClickLeftTitleImageButtonListener {
            goLastMonth()
        }
        mDateSelectView?.setOnClickRightTitleImageButtonListener {
            goNextMonth()
        }
        // setupData() with no argument uses the live clock's month, and then the selection is
        // moved to the stored today.
        mTvBackToday?.setOnClickListener {
            mCalendarDataList.clear()
            setupData()
            setAlreadyChooseDate(mTodayDate)
            mBackTodayChangesListener?.invoke(mTodayDate)
        }
    }

    // 起始态 选择日期之后的日期无效 true：无效   false：都有效
    fun setSelectAfterData(isSelect: Boolean) {
        // Stored here and passed to the adapter, which applies it when drawing.
        isSelectAfter = isSelect
        mCalendarAdapter?.setIsSelectAfter(isSelect)
    }

    // 当月1号之前那一周需要用上个月日期补位的格子
    private fun getLastMonthDay(calendarEntity: CalendarEntity): List<CalendarEntity> {


        // With Sunday as the first column, the number of leading cells equals DAY_OF_WEEK minus 1;
        // a month starting on Sunday needs none.
        val calendar = Calendar.getInstance() // 获得一个日历
        calendar.time = calendarEntity.date!!
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 从1号开始设置
        //从周几开始
        val firstDayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // Example: a month whose 1st is a Wednesday (4) gets 3 cells, for the previous Sunday,
        // Monday and Tuesday.
        val longLastDay = when (firstDayOfWeek) {
            Calendar.SUNDAY -> {
                return arrayListOf()
            }
            else -> {
                firstDayOfWeek - 1
            }
        }
        val lastDays = arrayListOf<CalendarEntity>()
        //开始计算上个月
        for (i in 0 until longLastDay) {
            val item = CalendarEntity().apply {
                dayType = 1
                weekOfDay = getWeekString(i)
                // Steps back one day per cell; inserting each at index 0 keeps the padding in
                // ascending date order.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                day = calendar.get(Calendar.DATE).toString()
                date = calendar.time
            }
            lastDays.add(0, item)
        }
        return lastDays
    }

    // 当月最后一天之后那一周需要用下个月日期补位的格子
    private fun getNextMonthDay(calendarEntity: CalendarEntity): List<CalendarEntity> {
        // The entity passed in is day 1 of the shown month.
        val calendar = Calendar.getInstance() // 获得一个日历
        calendar.time = calendarEntity.date!!
        calendar.add(Calendar.MONTH, 1)
        // Day 0 of the next month rolls back, through lenient Calendar arithmetic, to the last day
        // of the shown month.
        calendar.set(Calendar.DAY_OF_MONTH, 0) // 设置为当月最后一天
        val lastWeekDayOfMonth =
            calendar.get(Calendar.DAY_OF_WEEK) // 当月最后一天是周几：日->1，一->2 ... 六->7
        // The month moves forward again, so setting DAY_OF_MONTH to i below lands on day i of the
        // following month.
        calendar.add(Calendar.MONTH, 1)
        // Example: a last day on Thursday (5) needs SATURDAY − 5 = 2 cells, the 1st and 2nd of the
        // next month; a Saturday end needs none.
        val longNextDay = when (lastWeekDayOfMonth) {
            Calendar.SATURDAY -> {
                return arrayListOf()
            }
            else -> {
                Calendar.SATURDAY - lastWeekDayOfMonth
            }
        }
        val nextDays = arrayListOf<CalendarEntity>()
        //开始计算下个月
        for (i in 1..longNextDay) {
            val item = CalendarEntity().apply {
                dayType = 2
                weekOfDay = getWeekString(i)
                calendar.set(Calendar.DAY_OF_MONTH, i)
                day = calendar.get(Calendar.DATE).toString()
                date = calendar.time
            }
            nextDays.add(item)
        }
        return nextDays
    }

    //拼接当月的日期和上一个月，下一个月的占位数据
    private fun splicingDay(): List<CalendarEntity> {
        // Result order is previous padding, then this month's days, then next padding, which gives
        // whole weeks.
        val childData = arrayListOf<CalendarEntity>()
        val lastMonthDay = getLastMonthDay(mCalendarDataList[0])
        val nextMonthDay = getNextMonthDay(mCalendarDataList[0])
        if (lastMonthDay.isNotEmpty()) childData.addAll(lastMonthDay)
        if (mCalendarDataList.isNotEmpty()) childData.addAll(mCalendarDataList)
        if (nextMonthDay.isNotEmpty()) childData.addAll(nextMonthDay)
        return childData
    }

    /**
     * Starting from day 1 avoids clamping: for instance, March 1 minus one month is February 1,
     * never a shifted day.
     */
    fun goLastMonth() {
        val calendar = Calendar.getInstance() // 获得一个日历
        calendar.time = mCurrentMonthCalendar?.date!!
        calendar.add(Calendar.MONTH, -1)
        val calendarEntity = CalendarEntity()
        calendarEntity.date = calendar.time
        mCalendarDataList.clear()
        setupData(calendarEntity)
    }

    /**
     * Same as goLastMonth but one month forward; the list must be cleared because setupData
     * appends.
     */
    fun goNextMonth() {
        val calendar = Calendar.getInstance() // 获得一个日历
        calendar.time = mCurrentMonthCalendar?.date!!
        calendar.add(Calendar.MONTH, 1)
        val calendarEntity = CalendarEntity()
        calendarEntity.date = calendar.time
        mCalendarDataList.clear()
        setupData(calendarEntity)
    }


    /**
     * Down position saved on ACTION_DOWN and compared on ACTION_UP to detect a swipe.
     */
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f

    /**
     * Runs before any child sees the event, so swipes over the day grid are caught too.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                val upX = ev.x
                val upY = ev.y
                // The horizontal move must exceed the vertical one, which rejects diagonal and
                // mostly vertical drags.
                val abs = abs(mDownY - upY)
                //左右滑动
                if (upX - mDownX > abs && upX - mDownX > FLIP_DISTANCE) {  //右滑屏幕翻到上个月
                    goLastMonth()
                }
                if (mDownX - upX > abs && mDownX - upX > FLIP_DISTANCE) {  //左滑屏幕翻到下个月
                    goNextMonth()
                }
            }
        }
        // Events are always passed on, so child views still get the full touch stream.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Maps Calendar day-of-week constants, SUNDAY as 1 through SATURDAY as 7, to Chinese weekday
     * names; any other value gets the fallback text.
     */
    private fun getWeekString(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> {
                "星期一"
            }
            Calendar.TUESDAY -> {
                "星期二"
            }
            Calendar.WEDNESDAY -> {
                "星期三"
            }
            Calendar.THURSDAY -> {
                "星期四"
            }
            Calendar.FRIDAY -> {
                "星期五"
            }
            Calendar.SATURDAY -> {
                "星期六"
            }
            Calendar.SUNDAY -> {
                "星期日"
            }
            else -> {
                "超出范围"
            }
        }
    }
}
