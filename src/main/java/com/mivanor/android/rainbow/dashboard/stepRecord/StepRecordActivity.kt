/*
 * Shows one day's step detail at the top and a week or month of daily steps as a bar chart below.
 * `init` sets `mCurrentDate` from the optional "date" extra and points the week and month
 * calendars at it. `initView` wires the controls, and each control sends a `StepRecordViewAction`
 * to `viewModel`. `createObserver` renders two state slices: the head detail for `mCurrentDate`
 * and the list for the selected range. `mSortType` (0 for week, any other value for month) decides
 * which stored range pair every request, label and chart uses, and `mStepsList` keeps the latest
 * list so chart taps can look up their day.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.dataSource.stepRecord.ListStepsResponse
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailResponse
import com.mivanor.android.common.dataSource.stepRecord.StepsCollection
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.ModifyStepGoalDialog
import com.mivanor.android.rainbow.customPopup.BaseTipsPopup
import com.mivanor.android.rainbow.dashboard.guideStartService.GuideStartServiceActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.HuaweiAuthorizedExplainActivity
import com.mivanor.android.rainbow.databinding.FragmentStepRecordBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.MPAndroidChartUtil
import com.mivanor.android.rainbow.utils.clickFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

class StepRecordActivity : BaseVbActivity<FragmentStepRecordBinding>() {
    companion object {
        /**
         * The date travels under the key "date". `init` parses it as yyyy-MM-dd, and a blank,
         * missing or unparsable value leaves the head date at the current time.
         */
        fun start(context: Context, date: String) {
            val starter = Intent(context, StepRecordActivity::class.java)
            starter.putExtra("date", date)
            context.startActivity(starter)
        }
    }

    override fun initData() {
    }

    override fun isFit(): Boolean {
        return true
    }

    /**
     * Holds the bean from the latest `HuaweiAuth` event. It stays null until that event arrives,
     * so an early banner tap opens the explanation screen.
     */
    private var kitUserPrivacyBean: KitUserPrivacyBean? = null
    private val viewModel by viewModels<StepRecordViewModel>()

    /**
     * Lazy, so the dialog is first built inside `onConfigDialog`, where its range and confirm
     * handler are set before it can be shown.
     */
    private val mModifyStepGoalDialog by lazy { ModifyStepGoalDialog(this) }

    private val mStepCalendar = Calendar.getInstance()
    /**
     * The week and month calendars move separately, so switching tabs returns each mode to the
     * period it was last paged to, not to the head date.
     */
    private val mStepRecordWeekCalendar = Calendar.getInstance()
    private val mStepRecordMonthCalendar = Calendar.getInstance()

    /**
     * These initial values come from the current time at construction. `init` recomputes both once
     * `mCurrentDate` is known.
     */
    private var mSelectedMondayToSunday = CalendarUtil.get().getMondayToSundayThisWeek(mStepRecordWeekCalendar)
    private var mSelectedFirstDayToLastDay = CalendarUtil.get().getMonthFirstDayToLastDay(mStepRecordMonthCalendar)
    /**
     * The latest tail list. A tapped bar's x value is used as an index into it, so it must be
     * replaced before the chart is redrawn.
     */
    private var mStepsList = listOf<StepsCollection>()

    //日历
    private val simpleDateFormat = SimpleDateFormat("MM-dd")
    /**
     * The day shown in the head section and marked in the calendar view. It defaults to now.
     */
    private var mCurrentDate = Date()
    /**
     * Equals the selected tab position. 0 selects the Monday-to-Sunday pair, and every other
     * position selects the first-to-last-day-of-month pair.
     */
    private var mSortType = 0

    override fun init() {
        super.init()

        // A missing extra gives null, which `isNullOrBlank` treats like blank, so parsing is
        // skipped.
        val dateString = intent.getStringExtra("date")
        if (!dateString.isNullOrBlank()) {
            val pointDate = TimeUtils.string2Date(dateString, "yyyy-MM-dd")
            pointDate?.let {
                mCurrentDate = it
            }
        }

        // Both calendars start at the head date, so the first week and the first month shown
        // contain that day.
        mStepRecordWeekCalendar.time = mCurrentDate
        mStepRecordMonthCalendar.time = mCurrentDate

        mSelectedMondayToSunday = CalendarUtil.get().getMondayToSundayThisWeek(mStepRecordWeekCalendar)
        mSelectedFirstDayToLastDay = CalendarUtil.get().getMonthFirstDayToLastDay(mStepRecordMonthCalendar)
    }


    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)

        onConfigDialog()

        // Draws the chart with no entries until the first list response arrives and redraws it.
        setupBarChart(listOf())

        // At this point `mSortType` is still 0, so the first list request covers the week
        // containing `mCurrentDate`.
        prepareUpdateStepRecordList()

        // HUAWEI 华为未授权处理
        binding.tvMarqueeTips
            .clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                // An `errorState` of 2 opens the guide-start-service screen. Any other value, or a
                // still-null bean, opens the explanation screen. `throttleFirst` drops repeat taps
                // inside `ANTI_SHAKE_THRESHOLD`.
                if (kitUserPrivacyBean?.errorState == 2) {
                    GuideStartServiceActivity.start(this)
                } else {
                    HuaweiAuthorizedExplainActivity.start(this)
                }
            }
            .launchIn(mMainScope)

        binding.apply {

            rabStepRecord.setOnClickLeftIconListener {
                goBack()
            }

            // 日历
            cvStepRecord.apply {
                // Marks the head date in the calendar view so it matches the title and the
                // requested detail.
                setAlreadyChooseDate(mCurrentDate)
                // Picking a day changes only the head section. The week and month ranges keep
                // their positions, so the chart and totals stay as they were.
                setCalendarDateChangesListener {
                    mCurrentDate = it
                    setDateTitle()
                    viewModel.onDispatch(
                        StepRecordViewAction.GetStepsByDate(
                            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                                mCurrentDate
                            )
                        )
                    )
                }
                // Going back to today uses the same path as a normal pick: store the date, refresh
                // the title, request that day's detail.
                setBackTodayChangesListener {
                    mCurrentDate = it
                    setDateTitle()
                    viewModel.onDispatch(
                        StepRecordViewAction.GetStepsByDate(
                            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                                mCurrentDate
                            )
                        )
                    )
                }
            }

            // 目标步数说明提示
            llHeadStepCountTarget
                .clickFlow()
                .throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    // A tip popup anchored 10dp below the target row, without a shadow, and
                    // destroyed on dismiss so each tap builds a new one.
                    XPopup.Builder(this@StepRecordActivity)
                            .isDestroyOnDismiss(true)
                            .offsetY(ConvertUtils.dp2px(10f))
                            .popupPosition(PopupPosition.Bottom)
                            .hasShadowBg(false)
                            .isViewMode(true)
                            .atView(binding.llHeadStepCountTarget)
                            .asCustom(BaseTipsPopup(this@StepRecordActivity, "世界卫生组织推荐每天走8763步可使全因死亡率降低60%。每天走7126步，可使心血管事件的发生率降低51%。"))
                            .show()
                }
                .launchIn(mMainScope)

            // 修改目标步数
            tvHeadStepCountTarget.setOnClickListener {
                // This click is not throttled. `showModifyStepGoalDialog` checks `isShowing`
                // instead, so repeated taps cannot stack dialogs.
                showModifyStepGoalDialog()
            }

            // 上一周/上一月
            ibBefore
                .clickFlow()
                .onEach {
                    // The second argument 0 moves the active range one period earlier, and 1 moves
                    // it later. These clicks are not throttled, so each tap pages once.
                    handleToggleStepRecordData(mSortType, 0)
                }
                .launchIn(mMainScope)

            // 下一周/下一月
            ibAfter
                .clickFlow()
                .onEach {
                    handleToggleStepRecordData(mSortType, 1)
                }
                .launchIn(mMainScope)

            // 遮罩层
            vMask
                .clickFlow()
                .onEach {
                    // Tapping the mask flips the calendar group between visible and gone.
                    toggleCalendarDisplayStatus()
                }
                .launchIn(mMainScope)

            tlTailStepCount.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Clearing `tvSelectDate` lets the next list response fill it again with the
                    // head date, because `setTodayDateAndStepCount` returns early while it holds
                    // text.
                    mSortType = tab.position
                    tvSelectDate.text = ""
                    prepareUpdateStepRecordList()
                    setupStartAndEndTimeText()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            barchartStepRecord.apply {
                // Turning off full-bar highlighting makes a tap highlight only the touched entry.
                this.setHighlightFullBarEnabled(false)
                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        try {
                            // The entry's x, truncated to Int, indexes `mStepsList`. A null entry,
                            // or an index outside the list, throws and is caught, and both labels
                            // keep their old text.
                            val data = mStepsList[e!!.x.toInt()]
                            binding.tvSelectDate.text = DateTimeUtil.get().generateMMddFormatWithUnit(
                                DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(
                                    data.date
                                )
                            )
                            // Shows the tapped day's steps in place of the head date's value until
                            // the labels are reset.
                            binding.tvStepCountValue.text = data.steps.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onNothingSelected() {
                    }
                })
            }
            // Horizontal swipes on the chart container only log. They do not change the range.
            shlBarchart.setSlideHorizontallyEventListener(
                { Timber.e("Left") },
                { Timber.e("Right") }
            )

            // The range label and the first head request come last, so the screen opens with the
            // week text and the detail for `mCurrentDate`.
            setupStartAndEndTimeText()

            cvStepRecord.setAlreadyChooseDate(mCurrentDate)
            setDateTitle()
            viewModel.onDispatch(
                StepRecordViewAction.GetStepsByDate(
                    date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                        mCurrentDate
                    )
                )
            )
        }
    }

    override fun createObserver() {
        // The head state slice goes to `handleHeadStepRecordDetailResponseData`, which ignores
        // null.
        viewModel.viewStates.observeState<StepRecordViewState, StepRecordDetailResponse?>(
            this,
            StepRecordViewState::headStepRecordDetailResponse
        ) { data ->
            handleHeadStepRecordDetailResponseData(data)
        }

        // The tail state slice carries totals and the per-day list for the requested range.
        viewModel.viewStates.observeState<StepRecordViewState, ListStepsResponse?>(
            this,
            StepRecordViewState::tailStepRecordDetailResponse
        ) { data ->
            handleTailStepRecordDetailResponseData(data)
        }

        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is StepRecordViewEvent.ShowToast -> systemToast(it.message)
                is StepRecordViewEvent.ShowLoading -> showLoading(it.isLoading)
                is StepRecordViewEvent.RefreshStepRecordList -> {
                    // Only the chart is cleared. `mStepsList` and the labels keep their values
                    // until the next list response.
                    setupBarChart(listOf())
                }
                is StepRecordViewEvent.HuaweiAuth -> {
                    kitUserPrivacyBean = it.bean
                    // The banner shows unless `fgOauth` converts to true. A null bean converts to
                    // false, so the banner shows.
                    if (!it.bean?.fgOauth.toBoolean()) {
                        binding.tvMarqueeTips.visibility = View.VISIBLE
                    } else {
                        binding.tvMarqueeTips.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission state is asked for on every resume, so the banner follows changes made on
        // other screens before returning here.
        viewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/step.read")
    }

    private fun goBack() {
        finish()
    }

    private fun setupBarChart(stepsCollectionList: List<StepsCollection>) {
        // The chart title is the first day of the active range. The last argument tells the
        // builder whether the range is a week.
        val date = if (mSortType == 0) {
            mSelectedMondayToSunday.first
        } else {
            mSelectedFirstDayToLastDay.first
        }

        val title = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(date)
        MPAndroidChartUtil.buildStepRecordBarChart(
            this,
            binding.barchartStepRecord,
            stepsCollectionList,
            title,
            mSortType == 0
        )
    }

    /**
     * 最近一次的数据
     */
    private fun setTodayDateAndStepCount(stepsCollectionList: List<StepsCollection>) {
        binding.apply {
            // While a bar-tap date is shown, new list responses keep it instead of resetting to
            // the head date.
            if (tvSelectDate.text.isNotEmpty()) {
                return
            }

            val currentDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            val currentText = DateTimeUtil.get().generateMMddFormatWithUnit(mCurrentDate)
            binding.tvSelectDate.text = currentText

            mMainScope.launch {
                // The lookup compares dash-formatted date strings and runs on the io dispatcher.
                // When no entry matches, the value shows "- -".
                val todayStepsCollection = withContext(mDispatchers.io) {
                    stepsCollectionList.find { it.date == currentDate }
                }

                // 没有当天的最新数据
                todayStepsCollection?.let {
                    binding.tvStepCountValue.text = it.steps.toString()
                } ?: run {
                    binding.tvStepCountValue.text = "- -"
                }
            }
        }
    }

    /**
     * 按周或按月请求步数列表
     */
    private fun prepareUpdateStepRecordList() {
        // The pair's first and second become the request's begin and end, both formatted as
        // yyyy-MM-dd.
        val (startDate, endDate) = if (mSortType == 0) {
            mSelectedMondayToSunday
        } else {
            mSelectedFirstDayToLastDay
        }
        viewModel.onDispatch(
            StepRecordViewAction.GetListSteps(
                beginTime = DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(startDate),
                endTime = DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(endDate)
            )
        )
    }

    private fun setupStartAndEndTimeText() {
        val (startDate, endDate) = if (mSortType == 0) {
            mSelectedMondayToSunday
        } else {
            mSelectedFirstDayToLastDay
        }
        // Builds "start  -  end" from the active pair, with two spaces on each side of the dash.
        val text =
            DateTimeUtil.get().yyyyMMddFormatLineWithUnit(startDate) + "  -  " + DateTimeUtil.get()
                .yyyyMMddFormatLineWithUnit(endDate)
        binding.tvTailStepCountStartAndEndTime.text = text
    }

    /**
     * The `mSortType` parameter shadows the field, and callers pass the field. Each branch moves
     * its own calendar, recomputes that mode's pair, and requests the new range.
     */
    private fun handleToggleStepRecordData(mSortType: Int, adjustTimeType: Int) {
        if (mSortType == 0) {
            if (adjustTimeType == 0) {
                CalendarUtil.get().currentDateReduceOneWeek(mStepRecordWeekCalendar)
            } else {
                CalendarUtil.get().currentDatePlusOneWeek(mStepRecordWeekCalendar)
            }
            mSelectedMondayToSunday =
                CalendarUtil.get().getMondayToSundayThisWeek(mStepRecordWeekCalendar)
            viewModel.onDispatch(
                StepRecordViewAction.GetListSteps(
                    beginTime = DateTimeUtil.get()
                        .generateyyyyMMddFormatWithHorizontalLine(mSelectedMondayToSunday.first),
                    endTime = DateTimeUtil.get()
                        .generateyyyyMMddFormatWithHorizontalLine(mSelectedMondayToSunday.second)
                )
            )
        } else {
            if (adjustTimeType == 0) {
                CalendarUtil.get().currentDateReduceOneMonth(mStepRecordMonthCalendar)
            } else {
                CalendarUtil.get().currentDatePlusOneMonth(mStepRecordMonthCalendar)
            }
            mSelectedFirstDayToLastDay =
                CalendarUtil.get().getMonthFirstDayToLastDay(mStepRecordMonthCalendar)
            viewModel.onDispatch(
                StepRecordViewAction.GetListSteps(
                    beginTime = DateTimeUtil.get()
                        .generateyyyyMMddFormatWithHorizontalLine(mSelectedFirstDayToLastDay.first),
                    endTime = DateTimeUtil.get()
                        .generateyyyyMMddFormatWithHorizontalLine(mSelectedFirstDayToLastDay.second)
                )
            )
        }

        // After paging, the range label is rewritten and the head detail for the unchanged
        // `mCurrentDate` is requested again.
        setupStartAndEndTimeText()
        binding.cvStepRecord.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        viewModel.onDispatch(
            StepRecordViewAction.GetStepsByDate(
                date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
    }

    private fun handleHeadStepRecordDetailResponseData(stepRecordDetailResponse: StepRecordDetailResponse?) {
        // A null response leaves the head section as it was.
        stepRecordDetailResponse ?: return

        binding.apply {
            tvHeadStepCountTarget.text = getString(
                R.string.stepRecord_target,
                stepRecordDetailResponse.goalSteps.toString()
            )
            // Missing steps count as 0, so the count and the progress start from zero.
            val completeSteps = stepRecordDetailResponse.steps ?: 0L
            tvStepQuantity.text = completeSteps.toString()
            // The sweep angle uses the unclamped ratio: 5000 of 10000 gives 180, and 15000 of
            // 10000 gives 540. The percent text is clamped instead: 150 becomes 100.
            val completeSweepAngle = (360 * (completeSteps.toFloat() / (stepRecordDetailResponse.goalSteps?.toFloat() ?: 0f))).toInt()
            val completeProgress = ((completeSteps.toFloat() / (stepRecordDetailResponse.goalSteps?.toFloat() ?: 0f)) * 100).toInt().let {
                if (it > 100) 100 else it
            }
            cpbHeadStepCount.setSweepAngle(completeSweepAngle)
            tvCompleteProgress.text = getString(R.string.drinkingWater_completedProgress, "$completeProgress%")

            // Blank or missing heat shows "0" rather than an empty label.
            tvHeadStepCountConsumeKcalMiddlePart.text =
                if (stepRecordDetailResponse.heat.isNullOrBlank()) {
                    "0"
                } else {
                    stepRecordDetailResponse.heat
                }
        }
    }

    private fun handleTailStepRecordDetailResponseData(listStepsResponse: ListStepsResponse?) {
        listStepsResponse ?: return

        // Totals and averages are shown as returned. The chart and the head-date lookup both use
        // the same new list.
        binding.tvTotalStepsNumber.text = listStepsResponse.totalSteps.toString()
        binding.tvAverageDailyStepsNumber.text = listStepsResponse.averageSteps.toString()
        // Replaced before `setupBarChart`, so indexes from later bar taps match the entries just
        // drawn.
        mStepsList = listStepsResponse.stepsList
        setupBarChart(listStepsResponse.stepsList)
        setTodayDateAndStepCount(listStepsResponse.stepsList)
    }

    private fun onConfigDialog() {
        mModifyStepGoalDialog.apply {
            // The dialog's range is 2000 to 20000, with a swipe step of 1000.
            setMinValue(2000)
            setMaxValue(20000)
            setSwipeableValue(1000)
            setOnClickSureListener {
                // The confirmed value is saved as the goal for `mCurrentDate`, not for today.
                viewModel.onDispatch(
                    StepRecordViewAction.UpdateGoalSteps(
                        date = DateTimeUtil.get()
                            .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate), goalSteps = it.toLong()
                    )
                )
            }
        }
    }

    private fun showModifyStepGoalDialog() {
        // Skipped while the dialog is showing, so its value is not overwritten mid-edit.
        if (!mModifyStepGoalDialog.isShowing) {
            // The current goal is read back from the label text by stripping "目标：" and "步". Any
            // other text left in the label leaves the dialog's value as it was.
            binding.tvHeadStepCountTarget.text.toString().replace("目标：", "")
                .replace("步", "").toIntOrNull()?.let {
                    mModifyStepGoalDialog.setProgressValue(it)
                }
            mModifyStepGoalDialog.show()
        }
    }

    private fun toggleCalendarDisplayStatus() {
        binding.groupCalendar.apply {
            // Anything not visible, whether invisible or gone, becomes visible.
            visibility = if (visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * 上一天
     */
    private fun previousDay() {
        // Steps one day back from the head date. The calendar view pages back when that crosses
        // into another month.
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar.get(Calendar.MONTH)) {
            binding.cvStepRecord.goLastMonth()
        }

        // The date is stored only after the month check, which has to compare the old date against
        // the shifted calendar.
        mCurrentDate = calendar.time
        binding.cvStepRecord.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()

        viewModel.onDispatch(
            StepRecordViewAction.GetStepsByDate(
                date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
    }

    /**
     * 下一天
     */
    private fun nextDay() {
        // Steps one day forward, with the same month paging and head request as `previousDay`.
        val todayCalendar = Calendar.getInstance()
        // Stepping forward stops once the chosen date's year, month and day equal today's.
        if (DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate) == DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(todayCalendar.time)) {
            // 今天
            return
        }

        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        // The month check runs before `mCurrentDate` is replaced, while it still holds the old
        // date.
        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar.get(Calendar.MONTH)) {
            binding.cvStepRecord.goNextMonth()
        }

        mCurrentDate = calendar.time
        binding.cvStepRecord.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()

        viewModel.onDispatch(
            StepRecordViewAction.GetStepsByDate(
                date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                    mCurrentDate
                )
            )
        )
    }

    private fun setDateTitle() {
        val todayCalendar = Calendar.getInstance()
        // Only month and day are compared, so the same day in another year also matches today.
        if (simpleDateFormat.format(mCurrentDate) == simpleDateFormat.format(todayCalendar.time)) {
            getString(R.string.stepRecord_today)
        } else {
            simpleDateFormat.format(mCurrentDate)
        }
    }

    private fun reportStep() {
    }

    /**
     * Asks for dark status-bar text.
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }
}
