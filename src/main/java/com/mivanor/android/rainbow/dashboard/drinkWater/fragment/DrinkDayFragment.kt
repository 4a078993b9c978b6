/*
 * Shows one day's water intake against its goal, lets the user move between days and delete
 * entries, and opens a dialog to change the daily goal. Every way of changing the day (arrow
 * buttons, a calendar pick, back-to-today) first overwrites mCurrentDate and then asks the view
 * model for that day's data. The day is passed as a string from DateTimeUtil. Replies arrive
 * through viewStates and are drawn by handleDetailResponse, while viewEvents drive toasts and the
 * loading indicator. mCurrentDate is the one shared piece of state, so it must be updated before
 * each dispatch.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.ModifyStepGoalDialog
import com.mivanor.android.rainbow.customPopup.BaseTipsPopup
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordAdapter
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordDiffCallback
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordViewAction
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordViewEvent
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordViewModel
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordViewState
import com.mivanor.android.rainbow.databinding.FragmentDrinkDayBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.setCommonTypeface
import com.mivanor.android.rainbow.utils.setShadowDrawable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DrinkDayFragment : BaseVbFragment<FragmentDrinkDayBinding>() {

    /**
     * Scoped to this fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    private val viewModel by viewModels<DrinkingWaterRecordViewModel>()

    /**
     * Lazy because requireContext() only works once the fragment is attached; onConfigDialog
     * forces creation during initView.
     */
    private val mModifyDrinkingWaterGoalDialog by lazy {
        ModifyStepGoalDialog(requireContext())
    }
    private val mDrinkingWaterRecordAdapter by lazy {
        DrinkingWaterRecordAdapter(DrinkingWaterRecordDiffCallback())
    }
    /**
     * Formats the header title as slash-separated year/month/day; the view model gets its own
     * format from DateTimeUtil instead.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")

    /**
     * Starts at the current moment and is the selected day for every fetch, goal update and title.
     */
    private var mCurrentDate = Date()

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the view model before any action is dispatched below.
        addObserver(viewModel)
        binding.tvIngestedQuantity.setCommonTypeface(
            requireContext(),
            "fonts/Bebas_Neue_Regular.ttf"
        )
        binding.llRecord.setShadowDrawable()
        // Configures bounds and the confirm listener before the dialog can ever be shown.
        onConfigDialog()
        binding.dateSelectView.apply {
            setOnClickTitleTextListener {
                toggleCalendarDisplayStatus()
            }
            setOnClickLeftTitleImageButtonListener {
                previousDay()
            }
            setOnClickRightTitleImageButtonListener {
                nextDay()
            }
            setRightTitleImageButtonTintColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.silver
                )
            )
        }
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_resource_next_light_new
        )?.let {
            binding.dateSelectView.setRightTitleImageButton(it)
        }
        binding.cvDrinkWater.setAlreadyChooseDate(mCurrentDate)
        // Order matters: store the picked date, report it to the view model, close the calendar,
        // refresh the title, then fetch. The toggle closes the calendar here because a pick can
        // only come from the visible calendar.
        binding.cvDrinkWater.setCalendarDateChangesListener { date ->
            mCurrentDate = date
            setSelectDate()
            toggleCalendarDisplayStatus()
            setDateTitle()
            viewModel.onDispatch(
                DrinkingWaterRecordViewAction.GetListDrink(
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
                )
            )

        }
        // Same sequence as a calendar pick, using the date the calendar supplies for "today".
        binding.cvDrinkWater.setBackTodayChangesListener {
            mCurrentDate = it
            setSelectDate()
            toggleCalendarDisplayStatus()
            setDateTitle()
            viewModel.onDispatch(
                DrinkingWaterRecordViewAction.GetListDrink(
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
                )
            )
        }
        binding.cvDrinkWater.setSelectAfterData(true)

        // throttleFirst keeps only the first tap in each ANTI_SHAKE_THRESHOLD window, so a burst
        // of taps opens a single popup. isDestroyOnDismiss makes each accepted tap build a new
        // popup anchored 10dp below the target row.
        binding.tvHeadDrinkingWaterTarget.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .offsetY(ConvertUtils.dp2px(10f))
                    .popupPosition(PopupPosition.Bottom)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .atView(binding.llHeadDrinkingWaterTarget)
                    .asCustom(
                        BaseTipsPopup(
                            requireContext(),
                            "待提供弹出窗内容\n\"待提供弹出窗内容\""
                        )
                    )
                    .show()
            }
            .launchIn(mMainScope)

        // Tapping the dimmed mask flips the calendar group, which closes it because the mask is
        // only tappable while the calendar is shown; unlike the target label, this is not
        // throttled.
        binding.vMask.clickFlow()
            .onEach {
                toggleCalendarDisplayStatus()
            }
            .launchIn(mMainScope)

        binding.rvDrinkWater.adapter = mDrinkingWaterRecordAdapter

        // Deletion goes only through the view model; the list updates when the next state carrying
        // drinkWaterDetailResponse arrives.
        mDrinkingWaterRecordAdapter.setOnClickListener {
            viewModel.onDispatch(
                DrinkingWaterRecordViewAction.DeleteDrinkWaterRecord(it)
            )
        }

        // Initial title and fetch for the starting day.
        setDateTitle()
        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            )
        )
    }

    override fun createObserver() {
        // The selector narrows the handler to the drinkWaterDetailResponse part of the state,
        // which may be null.
        observeState(
            viewModel.viewStates,
            this@DrinkDayFragment,
            DrinkingWaterRecordViewState::drinkWaterDetailResponse
        ) {
            handleDetailResponse(it)
        }

        observeEvent(
            viewModel.viewEvents,
            this@DrinkDayFragment
        ) {
            // Only toast and loading events are acted on; any other event is ignored.
            when (it) {
                is DrinkingWaterRecordViewEvent.ShowToast -> {
                    systemToast(it.message)
                }

                is DrinkingWaterRecordViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }
                else -> {}
            }

        }
    }

    private fun handleDetailResponse(drinkWaterDetailResponse: DrinkWaterDetailResponse?) {
        // A null response leaves whatever was drawn before untouched.
        drinkWaterDetailResponse ?: return

        binding.tvHeadDrinkingWaterTarget.text = getString(
            R.string.drinkingWater_targetMl,
            drinkWaterDetailResponse.goalDrink.toString()
        )

        binding.tvIngestedQuantity.text = drinkWaterDetailResponse.curentDrink.toString()

        // Example: 1200 of 2000 ml gives 0.6 × 360 = 216 degrees. Over the goal it is not capped,
        // so 2500 of 2000 gives 450.
        val sweepAngle =
            (drinkWaterDetailResponse.curentDrink.toFloat() / drinkWaterDetailResponse.goalDrink * 360).toInt()

        val completed =
            drinkWaterDetailResponse.curentDrink.toFloat() / drinkWaterDetailResponse.goalDrink * 100

        // The percentage text is capped: 2500 of 2000 computes 125 but shows 100%; 1200 of 2000
        // shows 60%.
        val realCompleted = if (completed > 100) {
            100
        } else {
            completed.toInt()
        }

        // Remaining amount, floored at zero: goal 2000 with 1200 drunk shows 800, and 2500 drunk
        // shows 0.
        val water = drinkWaterDetailResponse.goalDrink - drinkWaterDetailResponse.curentDrink
        val needWaterMiddlePhrase = if (water < 0) {
            0
        } else {
            water
        }

        binding.cpbHeadDrinkingWater.setSweepAngle(sweepAngle)
        binding.tvCompleteProgress.text = getString(
            R.string.drinkingWater_completedProgress, "${realCompleted}%"
        )
        binding.tvNeedWaterMiddlePart.text = needWaterMiddlePhrase.toString()

        // Uses DrinkingWaterRecordDiffCallback to update only the rows that changed.
        mDrinkingWaterRecordAdapter.submitList(
            drinkWaterDetailResponse.drinkList
        )

    }

    private fun showModifyStepGoalDialog() {
        if (!mModifyDrinkingWaterGoalDialog.isShowing) {
            // Recovers the current goal by stripping the label prefix and the "ml" suffix from the
            // shown target text, then parsing the rest as an integer.
            mModifyDrinkingWaterGoalDialog.setProgressValue(
                binding.tvHeadDrinkingWaterTarget.text.toString().replace("目标：", "")
                    .replace("ml", "").toInt()
            )
            mModifyDrinkingWaterGoalDialog.show()
        }
    }

    private fun onConfigDialog() {
        mModifyDrinkingWaterGoalDialog.apply {
            // Goal can range from 800 to 10000 ml in steps of 100.
            setMinValue(800)
            setMaxValue(10000)
            setSwipeableValue(100)
            setGoalUnit("ml")
            // Confirm sends the chosen goal as a Long for the currently selected day.
            setOnClickSureListener {
                viewModel.onDispatch(
                    DrinkingWaterRecordViewAction.UpdateGoalDrink(
                        DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate),
                        it.toLong()
                    )
                )
            }
        }
    }

    private fun toggleCalendarDisplayStatus() {
        binding.groupCalendar.apply {
            // Simple flip with no target state; callers must know whether the calendar is
            // currently open.
            visibility = if (visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Example: stepping back from the first of a month lands in the previous month, so the
     * calendar is paged back before the new day is selected in it.
     */
    private fun previousDay() {
        //减一天
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DATE, -1)
        // Compares the month CalendarUtil reports for the old date with Calendar.MONTH of the
        // shifted date; a mismatch means the month boundary was crossed.
        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar[Calendar.MONTH]) {
            binding.cvDrinkWater.goLastMonth()
        }
        mCurrentDate = calendar.time
        binding.cvDrinkWater.setAlreadyChooseDate(mCurrentDate)
        // Sets the title directly with the same format that setDateTitle uses.
        binding.dateSelectView.setTitle(simpleDateFormat.format(mCurrentDate))
        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            ))
        setSelectDate()
    }

    /**
     * Mirrors previousDay one day forward, paging the calendar forward when the month changes.
     */
    private fun nextDay() {
        //加一天
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate
        calendar.add(Calendar.DATE, 1)
        if (CalendarUtil.get().currentMonth(mCurrentDate) != calendar[Calendar.MONTH]) {
            binding.cvDrinkWater.goNextMonth()
        }
        mCurrentDate = calendar.time
        binding.cvDrinkWater.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        viewModel.onDispatch(
            DrinkingWaterRecordViewAction.GetListDrink(
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            )
        )
        setSelectDate()
    }

    private fun setDateTitle() {
        val calendar = Calendar.getInstance()
        binding.dateSelectView.setTitle(simpleDateFormat.format(mCurrentDate))
    }

    private fun setSelectDate(){
        // Tells the view model which day is selected, using the same string format as the fetch
        // actions.
        viewModel.setSelectTime(
            DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate))
    }

    fun upData(){
    }
}
