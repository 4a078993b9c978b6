/*
 * Shows water intake in four tabs: a day view with a progress ring, a goal, a calendar and a list
 * of records that can be deleted, plus week, month and year bar charts. User actions become
 * DrinkingWaterRecordViewAction objects sent through viewModel.onDispatch. Results come back
 * through viewStates (day detail), viewEvents (toast, loading, record added) and three LiveData
 * streams that rebuild the charts. mSortType follows the selected tab and decides which container
 * is visible and which request getData sends. Each chart tab keeps its own Calendar and start/end
 * Pair; every navigation step moves the calendar, recomputes the pair, retitles the selector, then
 * refetches.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.drinkWater.Drink
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.WeekBottomSheetFragment
import com.mivanor.android.rainbow.components.dataTimePicker.YearMonthBottomSheetFragment
import com.mivanor.android.rainbow.components.dialog.ModifyStepGoalDialog
import com.mivanor.android.rainbow.customPopup.BaseTipsPopup
import com.mivanor.android.rainbow.databinding.FragmentDrinkingWaterRecordBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.MPAndroidChartUtil
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.setCommonTypeface
import com.mivanor.android.rainbow.utils.setShadowDrawable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen for one day's water records and for week, month and year summaries, opened through the
 * companion's start with a "yyyy-MM-dd" date string.
 */
class DrinkingWaterRecordActivity : BaseVbActivity<FragmentDrinkingWaterRecordBinding>() {

    /**
     * viewModel
     */
    private val viewModel: DrinkingWaterRecordViewModel by viewModels()

    /**
     * 弹窗
     */
    private val mModifyDrinkingWaterGoalDialog: ModifyStepGoalDialog by lazy {
        // Goal dialog, created once and reused; onConfigDialog sets its range, step, unit and
        // confirm listener, so that setup must happen before the goal text is tapped.
        ModifyStepGoalDialog(
            this
        )
    }
    /**
     * Bottom sheet for adding or back-filling a record; its date is set again after every day
     * change so a new record lands on the day being viewed.
     */
    private val mRecordDrinkWaterBottomSheetFragment: RecordDrinkWaterBottomSheetFragment by lazy {
        RecordDrinkWaterBottomSheetFragment()
    }
    /**
     * List of the selected day's records, filled by handleDetailResponse through submitList, so
     * the diff callback decides which rows are redrawn.
     */
    private val mDrinkingWaterRecordAdapter: DrinkingWaterRecordAdapter by lazy { DrinkingWaterRecordAdapter(DrinkingWaterRecordDiffCallback()) }

    // 周选择器弹窗
    private val mWeekBottomSheetFragment: WeekBottomSheetFragment by lazy { WeekBottomSheetFragment() }
    // 月/年选择器弹窗
    private val mYearMonthBottomSheetFragment: YearMonthBottomSheetFragment by lazy { YearMonthBottomSheetFragment() }

    /**
     * Selected tab index: 0 day, 1 week, 2 month, 3 year, as read by showView and getData.
     */
    private var mSortType: Int = 0
    /**
     * Day-title format, so the header reads with slashes while requests use the dashed form from
     * DateTimeUtil.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
    /**
     * Day shown on the day tab; every day-changing path assigns it first, then updates the
     * calendar view, title, request and record sheet from it.
     */
    private var mCurrentDate = Date() // 当前显示日期

    /**
     * Each chart tab has its own Calendar, so moving one period never shifts the others; all start
     * at the current moment.
     */
    private val mDrinkRecordWeekCalendar = Calendar.getInstance()// 周-日历
    private val mDrinkRecordMonthCalendar = Calendar.getInstance()// 月-日历
    private val mDrinkRecordYearCalendar = Calendar.getInstance()// 年-日历

    /**
     * Property initializers run in declaration order, so the calendars above exist before these
     * ranges are built from them; each range must be reassigned whenever its calendar moves, or
     * titles and requests use the old period.
     */
    private var mSelectedMondayToSunday: Pair<Date, Date> =
        CalendarUtil.get().getMondayToSundayThisWeek(mDrinkRecordWeekCalendar) //记录周你的开始时间和结束时间
    private var mSelectedFirstDayToLastDay: Pair<Date, Date> =
        CalendarUtil.get().getMonthFirstDayToLastDay(mDrinkRecordMonthCalendar) //记录月你的开始时间和结束时间
    private var mSelectYearToYear: Pair<Date, Date> =
        CalendarUtil.get().getYearToYear(mDrinkRecordYearCalendar) //记录年你的开始时间和结束时间

    /**
     * Anti-aliased paint handed to all three charts as their info paint.
     */
    private val infoPoint = Paint(Paint.ANTI_ALIAS_FLAG)


    override fun init() {
        super.init()
        // An optional "yyyy-MM-dd" extra replaces today's date; if it is missing or TimeUtils
        // returns null, today stays selected and nothing is sent to the view model.
        intent.getStringExtra(KEY_DATE)?.let {
            TimeUtils.string2Date(it, "yyyy-MM-dd")?.let { date ->
                mCurrentDate = date
                // The view model gets the same day in the dashed format used by the other day
                // requests.
                viewModel.setSelectTime(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
            }
        }
    }

    override fun initData() {

    }

    override fun isFit(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model is added as a lifecycle observer before the views are wired.
        addObserver(viewModel)
        // Applied once for the initial tab 0, so only the day container is visible at first.
        showView()
        binding.tlDrinkWaterRecord.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is stored before showView and getData, which both read
                // mSortType to pick the container and the request.
                mSortType = tab.position
                showView()
                getData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // This paint is shared by all three bar charts and is passed as the chart's info paint
        // (Chart.PAINT_INFO). Its alpha must be set before initViewWeek/Month/Year so the
        // no-data text is drawn fully transparent.
        infoPoint.alpha = 0
        // Each tab wires its own listeners once; the week, month and year setups also set their
        // selector titles from the initial ranges.
        initViewDay()
        initViewWeek()
        initViewMonth()
        initViewYear()
    }

    //region Day 日
    private fun initViewDay() {
        // The intake number uses a bundled font loaded from assets.
        binding.tvIngestedQuantity.setCommonTypeface(this, "fonts/Bebas_Neue_Regular.ttf")
        binding.conShadow.setShadowDrawable()
        binding.llRecord.setShadowDrawable()
        // Configures the goal dialog and record sheet before any of their triggers below can fire.
        onConfigDialog()
        // 返回
        binding.rabDrinkingWater.setOnClickLeftIconListener {
            goBack()
        }

        // Title toggles the month calendar; the arrow buttons step one day back or forward.
        binding.dateSelectView.let {
            it.setOnClickTitleTextListener {
                toggleCalendarDisplayStatus()
            }
            it.setOnClickLeftTitleImageButtonListener {
                previousDay()
            }
            it.setOnClickRightTitleImageButtonListener {
                nextDay()
            }

            it.setRightTitleImageButtonTintColor(
                ContextCompat.getColor(
                    this,
                    R.color.silver
                )
            )

            // The right arrow's drawable is replaced only if the resource resolves.
            ContextCompat.getDrawable(this, R.drawable.ic_resource_next_light_new)?.let { icon ->
                binding.dateSelectView.setRightTitleImageButton(icon)
            }
        }


        // The calendar view starts on mCurrentDate and also allows days after today.
        binding.cvDrinkWater.apply {
            setAlreadyChooseDate(mCurrentDate)
            // Picking a day and jumping back to today follow the same order: store the date, sync
            // the record sheet, close the calendar, retitle, then request that day's list.
            setCalendarDateChangesListener { date ->
                mCurrentDate = date
                mRecordDrinkWaterBottomSheetFragment.setDate(mCurrentDate) // 记录补录喝水弹窗时间同步更新
                toggleCalendarDisplayStatus() // 点击收回日历
                setDateTitle() // 重设时间标题
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.GetListDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mCurrentDate
                        )
                    )
                )
            }

            // Same sequence as a picked date; the calendar view supplies today's date.
            setBackTodayChangesListener { date ->
                mCurrentDate = date
                mRecordDrinkWaterBottomSheetFragment.setDate(mCurrentDate) // 记录补录喝水弹窗时间同步更新
                toggleCalendarDisplayStatus() // 点击收回日历
                setDateTitle() // 重设时间标题
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.GetListDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mCurrentDate
                        )
                    )
                )
            }

            setSelectAfterData(true) // 可以选择今天以后的数据
        }


        // 喝水目标提醒弹窗
        binding.llHeadDrinkingWaterTarget.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，对性能优化有帮助
                .offsetY(ConvertUtils.dp2px(10f))
                .offsetX(
                    -(ScreenUtils.getScreenWidth() -
                            ConvertUtils.dp2px(232f)) / 2
                )
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .hasShadowBg(false)
                .isViewMode(true) // 默认有触摸效果。View模式下，弹窗背景无触摸效果。也就是说下方的View还可以接收点击事件
                .atView(binding.llHeadDrinkingWaterTarget) // 依附于所点击的View
                .asCustom(
                    BaseTipsPopup(
                        this,
                        "根据2024年《中国居民膳食指南》建议低身体活动水平的成年人每天喝7-8杯水，相当于男生每天喝水1700ml，女性每天喝1500ml。"
                    )
                )
                .show()
        }.launchIn(mMainScope)

        // 修改每日喝水目标
        binding.tvHeadDrinkingWaterTarget.setOnClickListener {
            // The dialog starts from the number parsed out of the goal text, so that text must
            // already be set by handleDetailResponse.
            showModifyStepGoalDialog()
        }

        // 记录补录喝水
        binding.mbRemember.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            showRecordDrinkWaterBottomSheet()
        }.launchIn(mMainScope)

        // Tapping the calendar area is not throttled; each tap flips the calendar's visibility.
        binding.clCalendar.clickFlow().onEach {
            toggleCalendarDisplayStatus()
        }.launchIn(mMainScope)

        binding.rvDrinkWater.adapter = mDrinkingWaterRecordAdapter
        // A row click sends that record for deletion; the list refreshes only when the view model
        // publishes a new detail state.
        mDrinkingWaterRecordAdapter.setOnClickListener {
            viewModel.onDispatch(DrinkingWaterRecordViewAction.DeleteDrinkWaterRecord(it))
        }

        // Initial title and first day request, for mCurrentDate as set by init or left as today.
        setDateTitle() // 重设时间标题
        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
    }
    //endregion


    //region Week 周

    private fun initViewWeek() {
        // Shows the title for the current week before any data arrives.
        setupStartAndEndTimeTextWeek()

        // Placeholder text is set, and the transparent info paint from initView is attached to
        // this chart.
        binding.barchartDrinkRecordWeek.run {
            this.setNoDataText("数据加载中...")
            this.setPaint(infoPoint, Chart.PAINT_INFO)
        }

        binding.dateSelectViewWeek.let {
            it.setOnClickTitleTextListener {
                // 展示周选择器
                showWeekPickerDialog()
            }
            // Both arrows first hide the single-bar details without touching the label, then move
            // the week calendar (code 0 is week in handleToggleStepRecordData), retitle and fetch.
            it.setOnClickLeftTitleImageButtonListener {
                setupBarClickStatusWeek(false, false)
                handleToggleStepRecordData(0, 0)
                setupStartAndEndTimeTextWeek()
                getData()
            }
            it.setOnClickRightTitleImageButtonListener {
                setupBarClickStatusWeek(false, false)
                handleToggleStepRecordData(0, 1)
                setupStartAndEndTimeTextWeek()
                getData()
            }
        }

        binding.barchartDrinkRecordWeek.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                try {
                    val dayFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Formatting the Monday to "yyyy-MM-dd" and parsing it back drops its time of
                    // day, so the subtraction below compares midnights; Math.round absorbs an hour
                    // gained or lost when a daylight-saving change falls in the week, and any
                    // parse error or null is caught below.
                    val mondayTime = dayFormat.parse(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mSelectedMondayToSunday.first)
                    )!!.time
                    mDrinkWeekList.filter {
                        // Maps a record to its bar by its day offset from the week's Monday:
                        // drinkTime and the Monday are both parsed as "yyyy-MM-dd" dates. For
                        // example, a Monday on day 13 and a record on day 15 give bar x = 2. Only
                        // the first matching record is shown.
                        Math.round((dayFormat.parse(it.drinkTime)!!.time - mondayTime) / 86400000.0).toInt() == e.x.toInt()
                    }.also {
                        // A bar with a record shows that record's date with slashes and its
                        // amount; a bar without one restores the weekly average.
                        if (it.isNotEmpty()) {
                            val drink: Drink = it[0]
                            binding.tvTimeWeek.text = drink.drinkTime.replace("-", "/")
                            setupBarClickStatusWeek(true, true, drink)
                        } else {
                            setupBarClickStatusWeek(false, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
                // Deselecting a bar hides the details and shows the average again.
                setupBarClickStatusWeek(false, true)
            }

        })
    }

    /**
     * Title reads "start - end" for the stored Monday-to-Sunday pair, in DateTimeUtil's format
     * with units.
     */
    private fun setupStartAndEndTimeTextWeek() {
        val start = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedMondayToSunday.first)
        val end = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedMondayToSunday.second)
        binding.dateSelectViewWeek.setTitle("$start - $end")
    }

    /**
     * Last week list received; the bar-selection listener searches it, so it must match the chart
     * currently drawn.
     */
    private var mDrinkWeekList: List<Drink> = emptyList()
    /**
     * Kept so the average can be shown again after a bar is deselected; "0" when the response has
     * none.
     */
    private var weekAverageWater: String = "0"

    /**
     * 展示一周 MPChart 内容
     */
    @SuppressLint("SetTextI18n")
    private fun setupBarClickStatusWeek(
        status: Boolean, setText: Boolean, data: Drink? = null
    ) {
        // status true shows the single-record group and its amount; false hides it. setText false
        // changes only visibility, which the arrow handlers use before loading a new period. A
        // null data with status true would display the text "null".
        binding.ChartGroupWeek.visibility = if (status) View.VISIBLE else View.GONE
        if (setText) {
            if (status) {
                binding.view1Week.text = "喝水量"
                binding.tvDrinkCountWeek.text = data?.drink.toString()
            } else {
                binding.view1Week.text = "平均喝水"
                binding.tvDrinkCountWeek.text =
                    weekAverageWater
            }
        }
    }
    //endregion


    //region Month 月

    private fun initViewMonth() {
        // Same setup as the week tab, applied to the month chart and selector.
        setupStartAndEndTimeTextMonth()

        binding.barchartDrinkRecordMonth.run {
            this.setNoDataText("数据加载中...")
            this.setPaint(infoPoint, Chart.PAINT_INFO)
        }

        binding.dateSelectViewMonth.let {
            it.setOnClickTitleTextListener {
                // 展示月选择器
                showMonthBottomSheet()
            }
            // Code 1 moves the month calendar one month back or forward before retitle and fetch.
            it.setOnClickLeftTitleImageButtonListener {
                setupBarClickStatusMonth(false, false)
                handleToggleStepRecordData(1, 0)
                setupStartAndEndTimeTextMonth()
                getData()
            }
            it.setOnClickRightTitleImageButtonListener {
                setupBarClickStatusMonth(false, false)
                handleToggleStepRecordData(1, 1)
                setupStartAndEndTimeTextMonth()
                getData()
            }
        }

        binding.barchartDrinkRecordMonth.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                try {
                    mDrinkMonthList.filter {
                        // Bars are indexed by day of month from 0: a drinkTime whose day part is
                        // 07 matches x = 6. A drinkTime without three dash-separated parts throws
                        // and is caught below.
                        it.drinkTime.split("-")[2].toInt() - 1 == e.x.toInt()
                    }.also {
                        // The first matching record is used, if several share a day.
                        if (it.isNotEmpty()) {
                            val drink: Drink = it[0]
                            binding.tvTimeMonth.text = drink.drinkTime.replace("-", "/")
                            setupBarClickStatusMonth(true, true, drink)
                        } else {
                            setupBarClickStatusMonth(false, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
                setupBarClickStatusMonth(false, true)
            }

        })
    }

    /**
     * Title spans the month's first and last day from the stored pair.
     */
    private fun setupStartAndEndTimeTextMonth() {
        val start = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedFirstDayToLastDay.first)
        val end = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedFirstDayToLastDay.second)
        binding.dateSelectViewMonth.setTitle("$start - $end")
    }

    /**
     * Last month list received, searched by the bar-selection listener.
     */
    private var mDrinkMonthList: List<Drink> = emptyList()
    private var monthAverageWater: String = "0"

    /**
     * 展示一月 MPChart 内容
     */
    @SuppressLint("SetTextI18n")
    private fun setupBarClickStatusMonth(
        status: Boolean, setText: Boolean, data: Drink? = null
    ) {
        // Same display rules as the week version, applied to the month views.
        binding.ChartGroupMonth.visibility = if (status) View.VISIBLE else View.GONE
        if (setText) {
            if (status) {
                binding.view1Month.text = "喝水量"
                binding.tvDrinkCountMonth.text = data?.drink.toString()
            } else {
                binding.view1Month.text = "平均喝水"
                binding.tvDrinkCountMonth.text =
                    monthAverageWater
            }
        }
    }

    private fun showMonthBottomSheet() {
        // The picker opens on the month of the current range's first day.
        val dateString = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedFirstDayToLastDay.first)

        // The same sheet serves months and years; mode 0 is used here and 1 for years, and each
        // opening replaces the listener, so only the one set by the latest opening runs.
        mYearMonthBottomSheetFragment.setValue(0, dateString)
        // The picked "yyyy-MM-dd" string moves the month calendar and rebuilds the
        // first-to-last-day range; a parse failure, including a null date hitting !!, is caught
        // and leaves the range unchanged.
        mYearMonthBottomSheetFragment.setSelectDateListener { start ->
            LogUtils.i("点击时间", start)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = simpleDateFormat.parse(start)
                mDrinkRecordMonthCalendar.time = date!!
                mSelectedFirstDayToLastDay =
                    CalendarUtil.get().getMonthFirstDayToLastDay(mDrinkRecordMonthCalendar) //记录月你的开始时间和结束时间
                setupStartAndEndTimeTextMonth()
                getData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mYearMonthBottomSheetFragment.show(this.supportFragmentManager, null)
    }
    //endregion


    //region Year 年

    private fun initViewYear() {
        // Same setup as the week tab, applied to the year chart and selector.
        setupStartAndEndTimeTextYear()

        binding.barchartDrinkRecordYear.run {
            this.setNoDataText("数据加载中...")
            this.setPaint(infoPoint, Chart.PAINT_INFO)
        }

        binding.dateSelectViewYear.let {
            it.setOnClickTitleTextListener {
                // 展示年选择器
                showYearBottomSheet()
            }
            // Any code other than 0 or 1 moves the year calendar; 2 is passed here.
            it.setOnClickLeftTitleImageButtonListener {
                setupBarClickStatusYear(false, false)
                handleToggleStepRecordData(2, 0)
                setupStartAndEndTimeTextYear()
                getData()
            }
            it.setOnClickRightTitleImageButtonListener {
                setupBarClickStatusYear(false, false)
                handleToggleStepRecordData(2, 1)
                setupStartAndEndTimeTextYear()
                getData()
            }
        }

        binding.barchartDrinkRecordYear.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                try {
                    mYearDrinkList.filter {
                        // Bars are indexed by month from 0: a month part of 03 matches x = 2.
                        it.drinkTime.split("-")[1].toInt() - 1 == e.x.toInt()
                    }.also {
                        if (it.isNotEmpty()) {
                            val drink: Drink = it[0]
                            binding.tvTimeYear.text = drink.drinkTime.replace("-", "/")
                            setupBarClickStatusYear(true, true, drink)
                        } else {
                            setupBarClickStatusYear(false, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
                setupBarClickStatusYear(false, true)
            }

        })
    }

    /**
     * Only the year is shown: the formatted start date is cut at the first "/", so this depends on
     * DateTimeUtil's format putting the year before a slash.
     */
    private fun setupStartAndEndTimeTextYear() {
        val start = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectYearToYear.first)
        binding.dateSelectViewYear.setTitle(start.split("/")[0])
    }

    /**
     * Last year list received, searched by the bar-selection listener.
     */
    private var mYearDrinkList: List<Drink> = emptyList()
    private var yearAverageWater: String = "0"

    /**
     * 展示一年 MPChart 内容
     */
    @SuppressLint("SetTextI18n")
    private fun setupBarClickStatusYear(
        status: Boolean, setText: Boolean, data: Drink? = null
    ) {
        // Same display rules as the week version, applied to the year views.
        binding.ChartGroupYear.visibility = if (status) View.VISIBLE else View.GONE
        if (setText) {
            if (status) {
                binding.view1Year.text = "喝水量"
                binding.tvDrinkCountYear.text = data?.drink.toString()
            } else {
                binding.view1Year.text = "平均喝水"
                binding.tvDrinkCountYear.text =
                    yearAverageWater
            }
        }
    }

    private fun showYearBottomSheet() {
        // The picker opens on the year of the current range's start.
        val dateString = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectYearToYear.first)

        // Mode 1 opens the shared sheet for years and replaces any month listener left from an
        // earlier opening.
        mYearMonthBottomSheetFragment.setValue(1, dateString)
        mYearMonthBottomSheetFragment.setSelectDateListener { start ->
            LogUtils.i("点击时间", start)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = simpleDateFormat.parse(start)
                mDrinkRecordYearCalendar.time = date!!
                // The range is rebuilt from the picked date; a parse failure is caught and leaves
                // the year unchanged.
                mSelectYearToYear =
                    CalendarUtil.get().getYearToYear(mDrinkRecordYearCalendar) //记录年你的开始时间和结束时间
                setupStartAndEndTimeTextYear()
                getData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mYearMonthBottomSheetFragment.show(this.supportFragmentManager, null)
    }
    //endregion


    /**
     * 切换类型
     */
    private fun showView() {
        // Exactly one container is visible for tab values 0 to 3.
        binding.conDrinkDay.isVisible = mSortType == 0
        binding.conDrinkWeek.isVisible = mSortType == 1
        binding.conDrinkMonth.isVisible = mSortType == 2
        binding.conDrinkYear.isVisible = mSortType == 3
        // Leaving the day tab always closes the calendar, so it is hidden when the user returns.
        if (mSortType != 0) {
            binding.groupCalendar.isVisible = false
        }
    }

    /**
     * 数据监听
     */
    override fun createObserver() {
        // UI状态
        viewModel.viewStates.observeState(this, DrinkingWaterRecordViewState::drinkWaterDetailResponse) {
            // Runs when the detail response in the view state is delivered, which refreshes the
            // goal, progress ring, remaining amount and record list.
            handleDetailResponse(it)
        }

        // UI一次性事件
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is DrinkingWaterRecordViewEvent.ShowToast -> systemToast(it.message)
                is DrinkingWaterRecordViewEvent.ShowLoading -> showLoading(it.isLoading)
                is DrinkingWaterRecordViewEvent.AddRecord -> {
                    // After a record is added, the current period is refetched; on the day tab
                    // getData sends nothing.
                    getData()
                }
            }
        }

        viewModel.mWeekLiveData.observe(this, Observer {
            // 展示周数据
            val startWeek = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mSelectedMondayToSunday.first)

            // Reset first so a response with a null drinkList leaves an empty list and not the
            // previous week's records.
            mDrinkWeekList = listOf<Drink>()
            it.drinkList?.let { data ->
                mDrinkWeekList = data
            }

            // New data resets the label to the average, which is cached for later deselection.
            binding.view1Week.text = "平均喝水"
            weekAverageWater = it.averageDrink?.toString() ?: "0"
            binding.tvDrinkCountWeek.text = weekAverageWater

            // The chart gets the week's Monday as "yyyy-MM-dd", read from the range when the data
            // arrives.
            MPAndroidChartUtil.buildDrinkWeekRecordBarChart(this, binding.barchartDrinkRecordWeek, mDrinkWeekList, startWeek)
        })

        viewModel.mMonthLiveData.observe(this, Observer {
            // 展示月数据
            val startDay = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mSelectedFirstDayToLastDay.first)
            val endDay = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mSelectedFirstDayToLastDay.second)

            mDrinkMonthList = listOf<Drink>()
            it.drinkList?.let { data ->
                mDrinkMonthList = data
            }

            binding.view1Month.text = "平均喝水"
            monthAverageWater = it.averageDrink?.toString() ?: "0"
            binding.tvDrinkCountMonth.text = monthAverageWater

            // startDay and endDay are "yyyy-MM-dd", so substring(5, 10) is "MM-dd" and
            // substring(5, 7) is "MM"; for a 30-day month starting on 04-01 the axis labels are
            // 04/01, 04/10, 04/20 and 04/30.
            binding.tvBarTimeMonthOne.text = startDay.substring(5, 10).replace("-", "/")
            binding.tvBarTimeMonthTwo.text = startDay.substring(5, 7) + "/10"
            binding.tvBarTimeMonthThree.text = startDay.substring(5, 7) + "/20"
            binding.tvBarTimeFour.text = endDay.substring(5, 10).replace("-", "/")

            MPAndroidChartUtil.buildDrinkMonthRecordBarChart(
                this,
                binding.barchartDrinkRecordMonth,
                mDrinkMonthList,
                startDay,
                endDay
            )
        })

        viewModel.mYearLiveData.observe(this, Observer {
            // 展示年数据
            mYearDrinkList = listOf<Drink>()
            it.drinkList?.let { data ->
                mYearDrinkList = data
            }

            binding.view1Year.text = "平均喝水"
            yearAverageWater = it.averageDrink?.toString() ?: "0"
            binding.tvDrinkCountYear.text = yearAverageWater

            MPAndroidChartUtil.buildDrinkYearRecordBarChart(this, binding.barchartDrinkRecordYear, mYearDrinkList)
        })
    }

    /**
     * 调整日期  sortType: 0为周，1为月，其他为年  adjustTimeType： 0为日期前调整，1为日期后调整
     */
    @SuppressLint("WeekOfWeekBasedYear")
    private fun handleToggleStepRecordData(sortType: Int, adjustTimeType: Int) {
        // sortType here is a period code (0 week, 1 month, otherwise year), not the tab index in
        // mSortType.
        LogUtils.i("sortType：${sortType}", "adjustTimeType：${adjustTimeType}")
        when (sortType) {
            0 -> {
                // 周
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneWeek(mDrinkRecordWeekCalendar)
                } else {
                    CalendarUtil.get().currentDatePlusOneWeek(mDrinkRecordWeekCalendar)
                }
                //记录周你的开始时间和结束时间
                mSelectedMondayToSunday = CalendarUtil.get().getMondayToSundayThisWeek(mDrinkRecordWeekCalendar)

            }
            1 -> {
                // 月
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneMonth(mDrinkRecordMonthCalendar)
                } else {
                    CalendarUtil.get().currentDatePlusOneMonth(mDrinkRecordMonthCalendar)
                }
                //记录月你的开始时间和结束时间
                mSelectedFirstDayToLastDay = CalendarUtil.get().getMonthFirstDayToLastDay(mDrinkRecordMonthCalendar)
            }
            else -> {
                // 年
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneYear(mDrinkRecordYearCalendar)
                } else {
                    CalendarUtil.get().currentDatePlusOneYear(mDrinkRecordYearCalendar)
                }
                //记录年你的开始时间和结束时间
                mSelectYearToYear = CalendarUtil.get().getYearToYear(mDrinkRecordYearCalendar)
            }
        }
    }

    private fun getData() {
        // Sends the request for the selected tab's stored range, dates in the dashed "yyyy-MM-dd"
        // form; answers arrive through the LiveData observers in createObserver.
        when (mSortType) {
            // 日
            0 -> {

            }
            // 周
            1 -> {
                // Weeks and months share one action; the third argument is 0 for a week and 1 for
                // a month.
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.GetDayOrMonthListDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedMondayToSunday.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedMondayToSunday.second
                        ),
                        0
                    )
                )
            }
            // 月
            2 -> {
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.GetDayOrMonthListDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstDayToLastDay.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstDayToLastDay.second
                        ),
                        1
                    )
                )
            }
            // 年
            3 -> {
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.GetYearListDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectYearToYear.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectYearToYear.second
                        )
                    )
                )
            }
        }
    }


    private fun handleDetailResponse(drinkingWaterDetailResponse: DrinkWaterDetailResponse?) {
        // A null response, such as an empty initial state, leaves the day view unchanged.
        drinkingWaterDetailResponse ?: return

        binding.tvHeadDrinkingWaterTarget.text =
            getString(
                R.string.drinkingWater_targetMl,
                drinkingWaterDetailResponse.goalDrink.toString()
            )
        binding.tvIngestedQuantity.text = drinkingWaterDetailResponse.curentDrink.toString()

        // The ring angle is not capped, but the percentage is: 1200 of 1500 gives 288 degrees and
        // 80 percent, while 1800 of 1500 gives 432 degrees and 120 percent, shown as 100.
        val sweepAngle =
            (drinkingWaterDetailResponse.curentDrink.toFloat() / drinkingWaterDetailResponse.goalDrink * 360).toInt()
        var completedPercent =
            (drinkingWaterDetailResponse.curentDrink.toFloat() / drinkingWaterDetailResponse.goalDrink * 100).toInt()
        if (completedPercent > 100) {
            completedPercent = 100
        }
        // The remaining amount is measured against goalDrink and floored at 0. For example, 1200
        // of 1500 gives 300, and 1800 gives 0.
        var needWater =
            drinkingWaterDetailResponse.goalDrink - drinkingWaterDetailResponse.curentDrink
        if (needWater < 0L) {
            needWater = 0L
        }
        binding.cpbHeadDrinkingWater.sweepAngle = sweepAngle

        binding.tvCompleteProgress.text =
            getString(
                R.string.drinkingWater_completedProgress,
                "$completedPercent%"
            )

        binding.tvNeedWaterMiddlePart.text = needWater.toString()
        // The list comes from the same response, so a delete or add shows up only after the view
        // model publishes a new detail.
        mDrinkingWaterRecordAdapter.submitList(drinkingWaterDetailResponse.drinkList)
    }

    private fun showModifyStepGoalDialog() {
        // Skipped while the dialog is open, so a second tap does not reset the value being edited.
        if (!mModifyDrinkingWaterGoalDialog.isShowing) {
            // The current goal is read back from the label by removing "目标：" and "ml"; if anything
            // else is left, toInt throws.
            mModifyDrinkingWaterGoalDialog.setProgressValue(
                binding.tvHeadDrinkingWaterTarget.text
                    .toString()
                    .replace("目标：", "")
                    .replace("ml", "")
                    .toInt()
            )
            mModifyDrinkingWaterGoalDialog.show()
        }
    }

    /**
     * 弹窗配置
     */
    private fun onConfigDialog() {
        mModifyDrinkingWaterGoalDialog.setMinValue(800) // 最小值 ：ml
        mModifyDrinkingWaterGoalDialog.setMaxValue(10000) // 最大值 ：ml
        mModifyDrinkingWaterGoalDialog.setSwipeableValue(100) // 左右滑动 ：ml
        mModifyDrinkingWaterGoalDialog.setGoalUnit("ml") // 单位

        // The confirmed goal is saved for the day being viewed, not necessarily today.
        mModifyDrinkingWaterGoalDialog.setOnClickSureListener {
            viewModel.onDispatch(
                DrinkingWaterRecordViewAction.UpdateGoalDrink(
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate),
                    it.toLong()
                )
            )
        }

        // The sheet reports the chosen time and amount, which become a create action; the view
        // model answers with an AddRecord event.
        mRecordDrinkWaterBottomSheetFragment.setOnClickListener { dateTime, drinkWater ->
            viewModel.onDispatch(DrinkingWaterRecordViewAction.CreateDrinkWaterRecord(dateTime, drinkWater))
        }
        mRecordDrinkWaterBottomSheetFragment.setDate(mCurrentDate)
    }


    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * 切换日历状态
     */
    private fun toggleCalendarDisplayStatus() {
        // Flips visibility; the date-pick handlers call this to close a calendar they assume is
        // open.
        binding.groupCalendar.isVisible = !binding.groupCalendar.isVisible
    }

    /**
     * 切换上一天
     */
    private fun previousDay() {
        // Builds the previous day on a fresh Calendar so mCurrentDate changes only after the month
        // check below.
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = mCurrentDate
        targetCalendar.add(Calendar.DATE, -1)

        // When the new day is in a different month, as reported by CalendarUtil for the current
        // date, the calendar view is paged back so the selected day stays on screen.
        if (CalendarUtil.get().currentMonth(mCurrentDate) != targetCalendar.get(Calendar.MONTH)) {
            binding.cvDrinkWater.goLastMonth()
        }

        mCurrentDate = targetCalendar.time
        binding.cvDrinkWater.setAlreadyChooseDate(mCurrentDate)
        // Formats the title directly, as setDateTitle does.
        binding.dateSelectView.setTitle(simpleDateFormat.format(mCurrentDate))

        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
        // 记录补录喝水弹窗时间同步更新
        mRecordDrinkWaterBottomSheetFragment.setDate(mCurrentDate)
    }

    /**
     * 切换下一天
     */
    private fun nextDay() {
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = mCurrentDate
        targetCalendar.add(Calendar.DATE, +1)

        // Crossing into the next month pages the calendar view forward, for example when stepping
        // past a month's last day.
        if (CalendarUtil.get().currentMonth(mCurrentDate) != targetCalendar.get(Calendar.MONTH)) {
            binding.cvDrinkWater.goNextMonth()
        }

        mCurrentDate = targetCalendar.time
        binding.cvDrinkWater.setAlreadyChooseDate(mCurrentDate)
        // 重设时间标题
        setDateTitle()

        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
        // 记录补录喝水弹窗时间同步更新
        mRecordDrinkWaterBottomSheetFragment.setDate(mCurrentDate)
    }

    /**
     * 设置标题时间
     */
    private fun setDateTitle() {
        val currentDate = Calendar.getInstance()
        // Title always reflects mCurrentDate in "yyyy/MM/dd".
        binding.dateSelectView.setTitle(simpleDateFormat.format(mCurrentDate))
    }

    /**
     * 补录喝水弹窗
     */
    private fun showRecordDrinkWaterBottomSheet() {
        // Shows the reused sheet; its date was synced at the last day change.
        mRecordDrinkWaterBottomSheetFragment.show(supportFragmentManager, null)
    }

    /**
     * 返回
     */
    private fun goBack() {
        finish()
    }

    /**
     * 周数据选择器弹窗
     */
    private fun showWeekPickerDialog() {
        val start = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedMondayToSunday.first)
        val end = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(mSelectedMondayToSunday.second)
        // The sheet opens on the stored week, passed as formatted start and end strings.
        mWeekBottomSheetFragment.setDate(start, end)
        // Only the picked start is used: it moves the week calendar, and the Monday-to-Sunday pair
        // is recomputed from that day; parse failures are caught.
        mWeekBottomSheetFragment.setSelectDateListener { start, _ ->
            LogUtils.i("点击时间", start)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = simpleDateFormat.parse(start)
                mDrinkRecordWeekCalendar.time = date!!//记录周你的开始时间和结束时间
                mSelectedMondayToSunday = CalendarUtil.get().getMondayToSundayThisWeek(mDrinkRecordWeekCalendar)
                setupStartAndEndTimeTextWeek()
                getData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mWeekBottomSheetFragment.show(this.supportFragmentManager, null)
    }

    // 获取指定周数属于的月份
    private fun getMonthForWeek(year: Int, week: Int): Int {
        // Calendar.set(year, month, day) keeps the current time of day; adding week - 1 weeks from
        // January 1 and reading MONTH gives a 0-based month, for example week 6 lands on February
        // 5, giving 1.
        val calendar = Calendar.getInstance()
        calendar.set(year, Calendar.JANUARY, 1)
        calendar.add(Calendar.WEEK_OF_YEAR, week - 1)
        return calendar.get(Calendar.MONTH)
    }

    // 获取指定周数在月份中的日期
    private fun getDayOfMonthForWeek(year: Int, week: Int): Int {
        // Same arithmetic, returning the day of month: week 1 gives 1, week 6 gives 5.
        val calendar = Calendar.getInstance()
        calendar.set(year, Calendar.JANUARY, 1)
        calendar.add(Calendar.WEEK_OF_YEAR, week - 1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    // 1月1日所在周的第一天的时间戳
    private fun getFirstDayOfYearMillis(year: Int): Long {
        // Moves to the first day of the week containing January 1, by the locale's firstDayOfWeek;
        // that day can be in the previous December, and the current time of day is kept in the
        // millis.
        val calendar = Calendar.getInstance()
        calendar.set(year, Calendar.JANUARY, 1)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        return calendar.timeInMillis
    }

    companion object {
        private const val KEY_DATE = "date"

        /**
         * date is read in init as "yyyy-MM-dd"; any other format leaves the screen on today.
         */
        fun start(context: Context, date: String) {
            val intent = Intent(context, DrinkingWaterRecordActivity::class.java)
            intent.putExtra(KEY_DATE, date)
            context.startActivity(intent)
        }
    }
}
