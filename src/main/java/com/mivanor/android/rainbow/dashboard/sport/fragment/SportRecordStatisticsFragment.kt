/*
 * Shows step records as a bar chart over a week, month or year range and lets the user switch the
 * range type with tabs and page backwards or forwards with buttons. Each range type has its own
 * Calendar, from which a start/end pair is derived. Tab changes and page clicks send the formatted
 * range to SportViewModel as a SportRecordViewAction and then rewrite the range label. Tapping a
 * bar looks up its StepsCollection by the bar's x index, shows that date, and moves a dashed
 * marker to the bar's center.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.dataSource.stepRecord.StepsCollection
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportRecordViewAction
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportRecordStatisticsBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.MPAndroidChartUtil
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Calendar

class SportRecordStatisticsFragment : BaseVbFragment<FragmentSportRecordStatisticsBinding>() {


    private val viewModel: SportViewModel by viewModels()

    //若类型为周视图，按周来转换，若类型为月视图按照该月的第一天和最后一天来转换，若为年视图，按照当前日期加减一年，然后获取该年的第一天和最后一天来转换
    private val mStepRecordWeekCalendar = Calendar.getInstance()
    private val mStepRecordMonthCalendar = Calendar.getInstance()
    private val mStepRecordYearCalendar = Calendar.getInstance()

    /**
     * Derived from the week calendar when the fragment is built, so the three calendars must be
     * declared above these pairs. handleToggleStepRecordData reassigns each pair after moving its
     * calendar.
     */
    private var mSelectedMondayToSunday =
        CalendarUtil.get().getMondayToSundayThisWeek(mStepRecordWeekCalendar)
    private var mSelectedFirstDayToLastDay =
        CalendarUtil.get().getMonthFirstDayToLastDay(mStepRecordMonthCalendar)
    private var mSelectedFirstYearToLastYear =
        CalendarUtil.get().getThisYear(mStepRecordYearCalendar)

    /**
     * 0 is week, 1 is month, and any other value takes the year branches. Its value comes straight
     * from the tab position.
     */
    private var mSortType = 0
    /**
     * Indexed by a bar's x value in onValueSelected, so element i must match the bar drawn at x =
     * i.
     */
    private var mStepsList = listOf<StepsCollection>()

    override fun initView(savedInstanceState: Bundle?) {

        binding.imageBack.setOnClickListener {
            requireActivity().finish()
        }


        binding.tvTitle.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {

        }.launchIn(mMainScope)


        binding.includedWeek.tlStatistics.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position becomes the sort type, so the tabs must be ordered week, month,
                // year to match the when branches below. The old selected-date text is cleared
                // because it belonged to the previous range.
                this@SportRecordStatisticsFragment.mSortType = tab.position
                binding.includedWeek.tvSelectDate.text = ""
                // No calendar is moved here. The new type keeps its own stored range, so going
                // back to an earlier tab shows the period that was last paged to in that view.
                prepareUpdateStepRecordList()
                setupStartAndEndTimeText()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Taps are passed through throttleFirst with ANTI_SHAKE_THRESHOLD, so a burst of quick
        // taps moves the range once rather than several times.
        binding.includedWeek.ibBefore.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // 0 代表往前一周或者一月，1代表往后一周或一月
            handleToggleStepRecordData(mSortType, 0)

        }.launchIn(mMainScope)


        binding.includedWeek.ibAfter.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            handleToggleStepRecordData(mSortType, 1)
        }.launchIn(mMainScope)


        // Passing false makes the chart highlight the single tapped value, not the whole bar.
        binding.includedWeek.barchartSportRecord.setHighlightFullBarEnabled(false)

        binding.includedWeek.barchartSportRecord.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                try {
                    h?.let {
                        LogUtils.i("选中", it.x, it.y, it.xPx, it.yPx, it.drawX, it.drawY)
                    }
                    // A bar at x = 3.0 reads mStepsList[3]. A null entry or an index outside the
                    // list throws, and the catch below stops that from escaping the listener. The
                    // yyyy-MM-dd date string is parsed and then shown as month and day with units.
                    val stepsCollection = mStepsList[e!!.x.toInt()]
                    binding.includedWeek.tvSelectDate.text =
                        DateTimeUtil.get().generateMMddFormatWithUnit(
                            DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(
                                stepsCollection.date
                            )
                        )
                    // getBarBounds needs a BarEntry, so the Entry is cast before the bar's
                    // rectangle can be read.
                    val barEntry = e as BarEntry
                    val barBound =
                        binding.includedWeek.barchartSportRecord.getBarBounds(barEntry)
                    // 获取柱形图的中心位置坐标
                    val x = barBound.left + barBound.width() / 2;
                    val layoutParams =
                        binding.includedWeek.dashLine.layoutParams as FrameLayout.LayoutParams
                    // For a bar with left 100 and width 40, the center is 120 and the left margin
                    // becomes 120 px. The chart's pixel coordinate is used directly as the margin
                    // inside the FrameLayout.
                    layoutParams.leftMargin = x.toInt()
                    binding.includedWeek.dashLine.layoutParams = layoutParams
                    binding.includedWeek.dashLine.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
                // When the chart reports that nothing is selected, the marker is hidden. The
                // marker is only shown again once a bar is tapped.
                binding.includedWeek.dashLine.visibility = View.GONE
            }

        })


        // mSortType starts at 0, so the first label shows the current Monday-to-Sunday range.
        setupStartAndEndTimeText()

    }

    override fun initData() {

       // Draws an empty chart anchored at the start of the current range.
       setupBarChart(listOf())
    }

    /**
     * Only the start of the range is passed to the chart builder, formatted as yyyy-MM-dd. The
     * last argument is true only for the week view.
     */
    private fun setupBarChart(stepsCollectionList: List<StepsCollection>) {
        val startTimeDate = when (mSortType) {
            0 -> mSelectedMondayToSunday.first
            1 -> mSelectedFirstDayToLastDay.first
            else -> mSelectedFirstYearToLastYear.first
        }
        val startTime = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(startTimeDate)

        MPAndroidChartUtil.buildStepRecordBarChart(
            requireContext(),
            binding.includedWeek.barchartSportRecord,
            stepsCollectionList,
            startTime,
            mSortType == 0
        )
    }

    /**
     * Builds the yyyy-MM-dd start and end of the active range and picks the request type by
     * mSortType. The same mapping appears in handleToggleStepRecordData.
     */
    private fun prepareUpdateStepRecordList() {

        val startTimeAndEndTimeDate = when (mSortType) {
            0 -> mSelectedMondayToSunday
            1 -> mSelectedFirstDayToLastDay
            else -> mSelectedFirstYearToLastYear
        }

        val start = DateTimeUtil.get()
            .generateyyyyMMddFormatWithHorizontalLine(startTimeAndEndTimeDate.first)
        val end = DateTimeUtil.get()
            .generateyyyyMMddFormatWithHorizontalLine(startTimeAndEndTimeDate.second)
        viewModel.onDispatch(
            when (mSortType) {
                0 -> SportRecordViewAction.GetListByWeek(start, end)
                1 -> SportRecordViewAction.GetListByMonth(start, end)
                else -> SportRecordViewAction.GetListByYear(start, end)
            }
        )
    }

    private fun setupStartAndEndTimeText() {
        val startTimeAndEndTimeDate = when (mSortType) {
            0 -> mSelectedMondayToSunday
            1 -> mSelectedFirstDayToLastDay
            else -> mSelectedFirstYearToLastYear
        }
        val startTime =
            DateTimeUtil.get().yyyyMMddFormatLineWithUnit(startTimeAndEndTimeDate.first)
        val endTime = DateTimeUtil.get().yyyyMMddFormatLineWithUnit(startTimeAndEndTimeDate.second)
        // Only when mSortType is exactly 2 is the label printed end first, then start. Types 0 and
        // 1 print start first. A sort type above 2 uses the year range but prints start first.
        if (mSortType == 2) {
            binding.includedWeek.tvStatisticsStartAndEndTime.text =
                endTime + "  -  " + startTime
        } else {
            binding.includedWeek.tvStatisticsStartAndEndTime.text =
                startTime + "  -  " + endTime
        }
    }


    /**
     * adjustTimeType 0 steps back by one unit of the given type, and any other value steps
     * forward. Each branch changes only its own calendar, re-derives that range from it and
     * dispatches the new request, so the other two views keep their positions.
     */
    private fun handleToggleStepRecordData(sortType: Int, adjustTimeType: Int) {
        when (sortType) {
            0 -> {
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneWeek(mStepRecordWeekCalendar)
                } else {
                    // Moving one week from any day lands in the adjacent week, and
                    // getMondayToSundayThisWeek then spans that whole week.
                    CalendarUtil.get().currentDatePlusOneWeek(mStepRecordWeekCalendar)
                }
                mSelectedMondayToSunday =
                    CalendarUtil.get().getMondayToSundayThisWeek(mStepRecordWeekCalendar)
                viewModel.onDispatch(
                    SportRecordViewAction.GetListByWeek(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedMondayToSunday.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedMondayToSunday.second
                        )
                    )
                )

            }
            1 -> {
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneMonth(mStepRecordMonthCalendar)
                } else {
                    CalendarUtil.get().currentDatePlusOneMonth(mStepRecordMonthCalendar)
                }
                mSelectedFirstDayToLastDay =
                    CalendarUtil.get().getMonthFirstDayToLastDay(mStepRecordMonthCalendar)
                viewModel.onDispatch(
                    SportRecordViewAction.GetListByMonth(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstDayToLastDay.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstDayToLastDay.second
                        )
                    )
                )

            }
            else -> {
                if (adjustTimeType == 0) {
                    CalendarUtil.get().currentDateReduceOneYear(mStepRecordYearCalendar)
                } else {
                    CalendarUtil.get().currentDatePlusOneYear(mStepRecordYearCalendar)
                }
                // getThisYear returns the pair for whichever year the calendar now points to after
                // the one-year shift.
                mSelectedFirstYearToLastYear =
                    CalendarUtil.get().getThisYear(mStepRecordYearCalendar)
                viewModel.onDispatch(
                    SportRecordViewAction.GetListByYear(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstYearToLastYear.first
                        ),
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(
                            mSelectedFirstYearToLastYear.second
                        )
                    )
                )

            }
        }
        // Runs after the range has been replaced, so the label always matches the range just sent
        // to the view model.
        setupStartAndEndTimeText()

    }


    override fun createObserver() {

    }
}
