/*
 * Shows one day's food record: a ring comparing calories eaten with a daily limit, meal-type
 * buttons, the list of logged foods, and a calendar for picking the day. The selected day is held
 * in mCurrentDate; every way of changing it (previous/next buttons, tapping a calendar day,
 * jumping back to today) updates the title and dispatches a GetDietRecord action to the view
 * model. Separately, startDate and endDate bound the month shown in the calendar, and getRecord
 * asks the view model for that range so the calendar can mark days with records. Results come back
 * through view-model state and events observed in createObserver, which fill the adapters, the
 * ring and the calendar marks.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.AddDietActivity
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeAdapter
import com.mivanor.android.rainbow.databinding.FragmentFoodRecordBinding
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import com.mivanor.android.rainbow.utils.setCommonTypeface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FoodRecordActivity : BaseVbActivity<FragmentFoodRecordBinding>() {
    companion object {
        /**
         * The date extra is read in init and parsed with the pattern yyyy-MM-dd, so callers must
         * pass it in that form; a null or empty string keeps today.
         */
        fun start(context: Context, date: String) {
            val intent = Intent(context, FoodRecordActivity::class.java)
            intent.putExtra("date", date)
            context.startActivity(intent)
        }
    }

    private val viewModel: FoodRecordViewModel by viewModels()
    /**
     * Both month bounds stay null until initData or the calendar's month listener sets them;
     * getRecord dereferences them with !!, so it must not run before one of those.
     */
    private var endDate: Date? = null
    private var startDate: Date? = null

    private var mCurrentDate = Date()
    private val simpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    private val selectDateFormat = SimpleDateFormat("yyy-MM-dd", Locale.getDefault())

    /**
     * Daily limit from the GetSuccess event; it stays 0 until that event arrives, which
     * handleTotalCaloricRecommendedAndIntake treats as a special case.
     */
    private var recommendKcal = 0L



    private val mFoodRecordMealTypeAdapter: FoodRecordMealTypeAdapter by lazy {
        FoodRecordMealTypeAdapter(FoodRecordMealTypeDiffCallback())
    }

    /**
     * A single sheet instance is reused for every record; showFoodRecordEditBottomSheet refreshes
     * its data before each show.
     */
    private val mFoodRecordEditBottomSheetFragment: FoodRecordEditBottomSheetFragment by lazy {
        FoodRecordEditBottomSheetFragment()
    }
    private val mFoodRecordDetailListAdapter: FoodRecordDetailListAdapter by lazy {
        FoodRecordDetailListAdapter(FoodRecordDetailListDiffCallback())
    }

    /**
     * Runs with the launching intent's date so the view model's selected time matches mCurrentDate
     * before views and observers are set up.
     */
    override fun init() {
        super.init()
        val currentDate = intent.getStringExtra("date")
        if (!currentDate.isNullOrEmpty()) {
            mCurrentDate =  TimeUtils.string2Date(currentDate,"yyyy-MM-dd")
            viewModel.setSelectTime(
                DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            )
        }
    }

    /**
     * Wires the controls that move the selected day. The calendar's date-change listener also
     * closes the calendar panel, while back-to-today only reloads. Paging the calendar to another
     * month changes only the month range and reloads its marks, not the selected day.
     */
    @SuppressLint("MissingInflatedId")
    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        setupAdapter()
        onConfigDialog()
        binding.tvIngestedQuantity.setCommonTypeface( this ,"fonts/Bebas_Neue_Regular.ttf")
        binding.rabFoodRecord.setOnClickLeftIconListener {
            goBack()
        }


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
        }

        binding.clCalendar.setOnClickListener {
            binding.groupCalendar.visibility = View.GONE
        }

        binding.cvFoodRecord.apply {
            setAlreadyChooseDate(mCurrentDate)
            setCalendarDateChangesListener {
                toggleCalendarDisplayStatus()
                mCurrentDate = it
                setDateTitle()
                viewModel.onDispatch(
                    FoodRecordViewAction.GetDietRecord(
                        DateTimeUtil.get()
                            .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
                    )
                )
            }

            setBackTodayChangesListener {
                mCurrentDate = it
                setDateTitle()
                viewModel.onDispatch(
                    FoodRecordViewAction.GetDietRecord(
                        DateTimeUtil.get()
                            .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
                    )
                )
            }
            // Passing false here is the setting that keeps days after today from being chosen in
            // the calendar.
            setSelectAfterData(false)

            setMonthChangerListener { monthStart, monthEnd ->
                startDate = monthStart
                endDate = monthEnd
                getRecord()
            }
        }

        binding.vMask
            .clickFlow()
            .onEach {
                toggleCalendarDisplayStatus()
            }.launchIn(mMainScope)
    }



    /**
     * Each observeState call reacts to one property of the view state, so the ring, meal types and
     * food list update independently.
     */
    override fun createObserver() {
        viewModel.viewStates.observeState(
            this,
            FoodRecordViewState::totalCaloricRecommendedAndIntake
        ) {
            handleTotalCaloricRecommendedAndIntake(it)
        }
        viewModel.viewStates.observeState(this, FoodRecordViewState::foodRecordMealTypeEntitys) {
            mFoodRecordMealTypeAdapter.submitList(it)
        }
        viewModel.viewStates.observeState(this, FoodRecordViewState::foodList) {
            // A new list instance is passed each time, so the adapter never receives the same list
            // object it already holds.
            mFoodRecordDetailListAdapter.submitList(it?.toMutableList())

        }
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is FoodRecordViewEvent.GetSuccess -> {
                    // Only the label for the limit is set here; the ring keeps its old angle until
                    // the next intake update recomputes it with this limit.
                    it.bean?.let {
                        recommendKcal  = it.dailyEnergyLimit
                        binding.tvHeadFoodCountMiddlePart.text = recommendKcal.toString()

                    }

                }

                else -> {}
            }

        }
        viewModel.calendarRecordsList.observe(this ){
            binding.cvFoodRecord.addServiceDate(1,it)
        }
    }


    /**
     * Sets the calendar range to the current month, from the first day at 00:00:00.000 to the last
     * day at 23:59:59.999; for a 30-day month endDate falls on the 30th. onResume then uses this
     * range in getRecord.
     */
    @SuppressLint("ResourceAsColor")
    override fun initData() {
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.DATE] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        startDate = cal.time

        // getActualMaximum is taken after the date was moved to the 1st, so it gives the length of
        // the current month, e.g. 28 or 29 for February.
        cal[Calendar.DATE] = cal.getActualMaximum(Calendar.DATE)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 999
        endDate = cal.time
        setDateTitle()

    }

    /**
     * Reloading on every resume refreshes the calendar marks after returning from AddDietActivity
     * or other screens.
     */
    override fun onResume() {
        super.onResume()
        getRecord()
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * Edits and deletions from the sheet go to the view model; an update carries the selected day
     * formatted as year-month-day so the record is saved under that day.
     */
    private fun onConfigDialog() {
        mFoodRecordEditBottomSheetFragment.apply {
            setDeleteFoodRecordListener {
                viewModel.onDispatch(FoodRecordViewAction.DeleteDietRecord(it))
            }
            setSaveFoodRecordListener { bean, weightManual, unit ->
                viewModel.onDispatch(
                    FoodRecordViewAction.UpdateDietRecord(
                        bean,
                        weightManual,
                        unit,
                        selectDateFormat.format(mCurrentDate)
                    )
                )
            }
        }
    }


    /**
     * Meal-type taps open AddDietActivity for that type; food-row taps open the edit sheet for
     * that record.
     */
    private fun setupAdapter() {
        binding.rvMealType.apply {
            adapter = mFoodRecordMealTypeAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    2.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.GridLayoutManager,
                    SpaceItemDecoration.OrientationType.HORIZONTAL
                )
            )
        }

        mFoodRecordMealTypeAdapter.setOnClickListener { type ->
            onAddDiet(type)
        }

        binding.recyExtraMeal.apply {
            adapter = mFoodRecordDetailListAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    10.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
        }

        mFoodRecordDetailListAdapter.setOnClickListener { record ->
            showFoodRecordEditBottomSheet(record)
        }
    }

    /**
     * The pair's second value is the calories eaten and sets the number and its size; the ring
     * uses it against recommendKcal.
     */
    private fun handleTotalCaloricRecommendedAndIntake(caloric: Pair<Long, Long>) {

        when {
            // Thresholds are checked from largest down so the first match wins: 150000 falls to
            // the third branch and gets 24sp, while 5000 uses the default 30sp.
            caloric.second.toInt() > 9999999 -> binding.tvIngestedQuantity.setTextSize(
                COMPLEX_UNIT_SP, 20F
            )

            caloric.second.toInt() > 999999 -> binding.tvIngestedQuantity.setTextSize(
                COMPLEX_UNIT_SP, 22F
            )

            caloric.second.toInt() > 99999 -> binding.tvIngestedQuantity.setTextSize(
                COMPLEX_UNIT_SP, 24F
            )

            else -> binding.tvIngestedQuantity.setTextSize(COMPLEX_UNIT_SP, 30F)
        }

        binding.tvIngestedQuantity.text = caloric.second.toString()
        binding.tvHeadFoodCountMiddlePart.text = recommendKcal.toString()

        // With a limit of 2000 and an intake of 1500 the angle is 1500 / 2000 × 360 = 270. A zero
        // limit would divide by zero, so the ring is drawn full if anything was eaten and empty
        // otherwise. Intake above the limit gives more than 360.
        val sweepAngle = if (0L == recommendKcal) {
            if (caloric.second > 0L) 360
            else 0
        } else ((caloric.second / recommendKcal.toDouble()) * 360).toInt()

        binding.cpbHeadFoodCount.setSweepAngle(sweepAngle)
    }
    /**
     * Steps the selected day back by one with no lower limit, then reloads that day's records.
     */
    private fun previousDay(){
        val cal: Calendar = Calendar.getInstance()
        cal.time = mCurrentDate
        cal.add(Calendar.DATE, -1)
        // When the new day's Calendar.MONTH differs from the value CalendarUtil gives for the old
        // day, the calendar view is paged back; for example, going from March 1 to February 28
        // pages it.
        if (CalendarUtil.get().currentMonth(mCurrentDate)!=cal.get(Calendar.MONTH)){
            binding.cvFoodRecord.goLastMonth()
        }
        mCurrentDate = cal.time
        binding.cvFoodRecord.setAlreadyChooseDate(mCurrentDate)

        setDateTitle()
        viewModel.onDispatch(
            FoodRecordViewAction.GetDietRecord(
                DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            )
        )
    }

    private fun nextDay(){
        val cal: Calendar = Calendar.getInstance()
        // Moving forward stops once the selected date's year, month and day equal today's, so the
        // view does not step past today.
        if(selectDateFormat.format(mCurrentDate) == selectDateFormat.format(cal.time)){
            return
        }
        // The step is done on a Calendar so month and year boundaries roll over, e.g. Jan 31
        // becomes Feb 1, and the calendar view is paged forward to match.
        cal.time = mCurrentDate
        cal.add(Calendar.DATE, 1) // +1天
        if (CalendarUtil.get().currentMonth(mCurrentDate)!=cal.get(Calendar.MONTH)){
            binding.cvFoodRecord.goNextMonth()
        }
        mCurrentDate = cal.time
        binding.cvFoodRecord.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        viewModel.onDispatch(
            FoodRecordViewAction.GetDietRecord(
                DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(mCurrentDate)
            )
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setDateTitle(){
        val cal: Calendar = Calendar.getInstance()
        val result = selectDateFormat.format(mCurrentDate)
        if(result == selectDateFormat.format(cal.time)){ //选择当天
            ContextCompat.getDrawable(this, R.drawable.ic_resource_next_new)
                ?.let {
                    binding.dateSelectView.setRightIcon(it)
                }
        }else{
            ContextCompat.getDrawable(this, R.drawable.ic_resource_next_light_new)
                ?.let {
                    binding.dateSelectView.setRightIcon(it)
                }
        }
        // The title is built from the year-month-day string, not from the Date itself.
        binding.dateSelectView.setTitle(DateTimeUtil.get().getWeekDayFromDateString(result))
    }
    /**
     * Sets the record and the selected day before showing the sheet, so it always opens with the
     * row that was tapped.
     */
    private fun showFoodRecordEditBottomSheet(dietRecordVOList: DietRecordVOList) {
        val supportFragmentManager = this.supportFragmentManager
        mFoodRecordEditBottomSheetFragment.setData(
            dietRecordVOList,
            selectDateFormat.format(mCurrentDate)
        )
        mFoodRecordEditBottomSheetFragment.show(supportFragmentManager, null)
    }

    /**
     * Shared by the title tap, the mask tap and date selection, so each of them opens or closes
     * the same calendar group.
     */
    private fun toggleCalendarDisplayStatus() {
        binding.groupCalendar.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    private fun onAddDiet(mealType: String) {
        AddDietActivity.start(this, mealType, selectDateFormat.format(mCurrentDate))
    }

    private fun goBack() {
        finish()
    }
    /**
     * Requests calendar marks for the whole month range; both bounds are formatted with the same
     * horizontal-line date format as the single-day requests.
     */
    private fun getRecord(){
        viewModel.getFoodCalendarList(
            DateTimeUtil
                .get()
                .generateyyyyMMddFormatWithHorizontalLine(
                    startDate!!,
                ),
            DateTimeUtil
                .get()
                .generateyyyyMMddFormatWithHorizontalLine(
                    endDate!!
                )
        )
    }
    /**
     * The k_cal preference is removed whenever this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferencesUtil.INSTANCE.removeValueForKeys("k_cal")
    }

    override fun isFit(): Boolean {
        return true
    }
}
