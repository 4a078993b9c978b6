/*
 * Shows one health plan's details loaded by id and lets the user pick a start date, start the
 * plan, re-customize it or delete it. The plan id comes from the launch intent and is sent as
 * GetUserHealthPlanDetail. The response then arrives as a view event and is drawn by setupUi.
 * setupUi and the date dialog fill the mPlanStartTime, mTargetFinishTime, mMVCC and mTypeId
 * fields, which the execute and re-customize click handlers read back, so those actions send
 * meaningful values only after a response has arrived. Week-chart pages and task progress come
 * through view state, while one-off results such as delete, toast, loading and navigation come
 * through view events.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.keepDecimalPlace
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.RainbowApplication
import com.mivanor.android.rainbow.components.dialog.ChooseDateOfBirthDialog
import com.mivanor.android.rainbow.components.dialog.StyleOneDialog
import com.mivanor.android.rainbow.dashboard.healthAssessment.HealthAssessmentActivity
import com.mivanor.android.rainbow.dashboard.main.healthManagement.HealthManagementPlanWeekChartPanelV2Adapter
import com.mivanor.android.rainbow.dashboard.main.healthManagement.HealthPlanDetailWeekChartPanelDiffCallback
import com.mivanor.android.rainbow.databinding.FragmentHealthPlanDetailsBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.planStartTime
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.utils.targetFinishTime
import com.mivanor.android.rainbow.utils.HealthDataUtil
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HealthPlanDetailsActivity : BaseVbActivity<FragmentHealthPlanDetailsBinding>() {

    companion object {
        /**
         * The extra keys "planId" and "typeId" must match the keys init reads back.
         */
        fun start(context: Context, planId: Long, typeId: Long) {
            context.startActivity(Intent(context, HealthPlanDetailsActivity::class.java).apply {
                putExtra("planId", planId)
                putExtra("typeId", typeId)
            })
        }
    }

    private val viewModel: HealthPlanDetailsViewModel by viewModels()
    override fun isStatusBarWhite(): Boolean = false
    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    /**
     * Stays 0 if the launching intent carries no extra, and that 0 is still sent to the ViewModel.
     */
    private var planId: Long = 0
    private var typeId: Long = 0

    /**
     * Filled from the response in setupUi and used to derive the finish date from a chosen start
     * date, so it is 0 before any response.
     */
    private var mExecutionCycle = 0
    private val mHealthPlanSportPanelAdapter by lazy { HealthPlanSportPanelAdapter(HealthPlanSportPanelResponseDiffCallback()) }
    private val mHealthPlanFoodPanelAdapter by lazy { HealthPlanFoodPanelAdapter(HealthPlanFoodPanelResponseDiffCallback()) }
    private val mHealthManagementPlanWeekChartPanelAdapter by lazy { HealthManagementPlanWeekChartPanelV2Adapter(HealthPlanDetailWeekChartPanelDiffCallback()) }
    private val mTaskProgressAdapter by lazy { TaskProgressAdapter(TaskProgressDiffCallback()) }
    /**
     * Both dialogs are created once on first use and reused; the show methods set their texts and
     * listeners again on each call and only call show() when the dialog is not already visible.
     */
    private val mDeletePlanDialog by lazy { StyleOneDialog(this) }
    private val mChoosePlanStartTimeDialog by lazy { ChooseDateOfBirthDialog(this) }

    /**
     * These stay empty until setupUi runs, so tapping begin execution before the detail response
     * arrives sends empty dates and an empty mvcc.
     */
    private var mPlanStartTime = ""
    private var mTargetFinishTime = ""
    /**
     * Holds response.mvcc as a string and is passed back unchanged with ExecuteUserPlan.
     */
    private var mMVCC = ""
    /**
     * Holds response.planId, not the typeId extra, and is what re-customize sends.
     */
    private var mTypeId = ""

    override fun init() {
        super.init()
        this.planId = intent.getLongExtra("planId", 0L)
        this.typeId = intent.getLongExtra("typeId", 0L)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With enabled set to true, this callback takes every back press, so system back and
        // ibBack both end in onMain.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.i("走了 handleOnBackPressed")
                onMain()
            }
        })
        // Only the request is sent here; the result is handled in createObserver, which calls
        // setupUi.
        viewModel.onDispatch(HealthPlanDetailsViewAction.GetUserHealthPlanDetail(planId))

        setupAdapter()

        binding.run {
            // throttleFirst(ANTI_SHAKE_THRESHOLD) keeps quick repeat taps from dispatching the same action twice.
            ibBack.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach { onMain() }.launchIn(mMainScope)
            // The ViewModel may answer this with JumpHealthAssessmentPage, which leads to
            // onHealthAssessment.
            tvReEnactment.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                viewModel.onDispatch(HealthPlanDetailsViewAction.ReCustomizedHealthPlan(planId,mTypeId))
            }.launchIn(mMainScope)
            // The dialog is preset with whatever start date is currently shown, either the default
            // or the last pick.
            tvPlanStartTimeValue.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                showChoosePlanStartTimeDialog(tvPlanStartTimeValue.text.toString())
            }.launchIn(mMainScope)
            mbDeletePlan.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                showDeletePlanTipsDialog()
            }.launchIn(mMainScope)

            // Both delete buttons open the same confirmation dialog, and confirming sends the same
            // DeleteUserHealthPlan action.
            mbDeleteExecutingPlan.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                showDeletePlanTipsDialog()
            }.launchIn(mMainScope)

            // Sends the current dates, which are either the defaults set in setupUi or the values
            // from the start-date dialog.
            mbBeginExecution.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                viewModel.onDispatch(HealthPlanDetailsViewAction.ExecuteUserPlan(
                    id = planId,
                    startDate = mPlanStartTime,
                    endDate = mTargetFinishTime,
                    mvcc = mMVCC
                ))
            }.launchIn(mMainScope)

        }
    }

    override fun createObserver() {
        // Each new list from view state is handed to its adapter with submitList.
        observeState(viewModel.viewStates, this, HealthPlanDetailsViewState::healthPlanWeekChartPanelList) {
            mHealthManagementPlanWeekChartPanelAdapter.submitList(it)
        }
        observeState(viewModel.viewStates, this, HealthPlanDetailsViewState::taskProgressList) {
            mTaskProgressAdapter.submitList(it)
        }
        // Events are matched by type, and any type not listed here is ignored.
        observeEvent(viewModel.viewEvents, this) {
            if (it is HealthPlanDetailsViewEvent.ReceiveHealthPlanDetailsResponse) {
                setupUi(it.response)
            } else if (it is HealthPlanDetailsViewEvent.ReceiveDeleteHealthPlanResult) {
                // Only a successful delete closes the screen; a failed one leaves it open.
                handleDeteleUserHealthPlanResult(it.isSuccess)
            } else if (it is HealthPlanDetailsViewEvent.ShowToast) {
                systemToast(it.message)
            } else if (it is HealthPlanDetailsViewEvent.ShowLoading) {
                showLoading(it.isLoading)
            } else if (it is HealthPlanDetailsViewEvent.JumpHealthAssessmentPage) {
                //跳转到健康评估页面
                onHealthAssessment(it.planId)
            }
        }
    }

    private fun showDeletePlanTipsDialog() {
        mDeletePlanDialog.apply {
            setTitles(R.string.dialog_areYouSureYouWantToDeleteThePlan)
            setLeftButtonLabel(R.string.dialog_cancel)
            setRightButtonLabel(R.string.dialog_sure)
            // Deletion is dispatched only from the right button, so cancelling sends nothing.
            setOnClickRightListener {
                viewModel.onDispatch(HealthPlanDetailsViewAction.DeleteUserHealthPlan(planId))
            }
            if (!isShowing) show()
        }
    }

    private fun showChoosePlanStartTimeDialog(date: String) {
        mChoosePlanStartTimeDialog.apply {
            setTitles(R.string.healthPlanDetails_programStartTime)
            setDefalutDate(date)
            // The picked date becomes the new start, and the finish date is recomputed from it and
            // mExecutionCycle so the two stay consistent.
            setRightButtonLableClickListener {
                mPlanStartTime = it
                mTargetFinishTime = targetFinishTime(it, mExecutionCycle)

                // The qualifier makes binding refer to the activity's view binding while the
                // dialog is the apply receiver.
                this@HealthPlanDetailsActivity.binding.run {
                    tvPlanStartTimeValue.text = mPlanStartTime
                    tvTargetCompleteTime.text = getString(
                        R.string.healthPlanDetails_targetCompletionTime,
                        mTargetFinishTime
                    )
                }
            }

            if (!isShowing) {
                show()
            }
        }
    }

    private fun setupUi(response: HealthPlanDetailsResponse) {
        binding.run {
            // BMI uses height converted from centimetres to metres, so 170 cm becomes 1.7, and the
            // result is kept to 2 decimal places.
            tvCurrentStatusValue.text = getString(
                R.string.healthPlanDetails_heightAndWeightAndBmi,
                response.height.toString() + "cm",
                response.currentWeight.toString() + "kg",
                keepDecimalPlace(2, HealthDataUtil.get().calculateBMI(response.currentWeight, response.height / 100.0)) + " "
            )
            tvTargetStatusValue.text = getString(
                R.string.healthPlanDetails_heightAndWeightAndBmi,
                response.height.toString() + "cm",
                response.targetWeight.toString() + "kg",
                keepDecimalPlace(2, HealthDataUtil.get().calculateBMI(response.targetWeight, response.height / 100.0)) + " "
            )

            tvHeatKcal.text = response.dailyCaloric
            // The weight-loss figure is computed from the target and initial weights and kept to 2
            // decimals.
            tvLoseWeightKg.text = keepDecimalPlace(2, HealthDataUtil.get().calculateWeightLossGoal(response.targetWeight, response.initialWeight))
            tvCycle.text = response.executionCycle.toString()

            // The cycle is stored here so the start-date dialog can later recompute the finish
            // date.
            mExecutionCycle = response.executionCycle.toInt()
            // These are the default dates used until the user picks a start date in the dialog.
            mPlanStartTime = planStartTime()
            mTargetFinishTime = targetFinishTime(mExecutionCycle)
            mMVCC = response.mvcc.toString()
            mTypeId = response.planId

            tvPlanStartTimeValue.text = mPlanStartTime
            tvTargetCompleteTime.text = getString(
                R.string.healthPlanDetails_targetCompletionTime,
                mTargetFinishTime
            )

            mHealthPlanSportPanelAdapter.submitList(response.sportPlanSchemeList)
            mHealthPlanFoodPanelAdapter.submitList(response.dietPlanSchemeList)

            // When status equals "01", the start-date controls and bottom bar are shown. Any other
            // status hides them and shows the execution range from the response, not the locally
            // chosen dates.
            if (response.status == "01") {
                llBottom.show()
                groupPlanTimeStart.show()

                groupPlanProcessing.hide()
                tvExecutionTime.hide()

                tvTitle.text = getString(R.string.healthPlanDetails_generatedForYou, getString(R.string.healthPlanDetails_weightManagementProgram))
            } else {
                llBottom.hide()
                groupPlanTimeStart.hide()

                groupPlanProcessing.show()
                tvExecutionTime.show()

                val state = when (response.grade) {
                    "GOOD" -> ""
                    else -> ""
                }
                tvTitle.text = getString(R.string.healthPlanDetails_weightManagementProgram)

                tvExecutionTime.text = getString(
                    R.string.healthPlanDetails_executionTime,
                    response.startDate,
                    response.endDate
                )
            }
        }
    }

    private fun handleDeteleUserHealthPlanResult(isSuccess: Boolean) {
        if (isSuccess) {
            onMain()
        }
    }

    /**
     * Every exit path in this screen, including back, ibBack and a successful delete, ends here.
     */
    private fun onMain() {
        finish()
    }

    /**
     * Called once from initView; calling it again would stack more item decorations on the same
     * RecyclerViews.
     */
    private fun setupAdapter() = binding.run {
        rvSport.apply {
            adapter = mHealthPlanSportPanelAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    5.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
        }
        rvFood.apply {
            adapter = mHealthPlanFoodPanelAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    5.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
        }

        vpWeekChartPanel.apply {
            // ViewPager2 keeps up to 4 pages on each side of the current one alive, so nearby
            // weeks are not rebuilt when swiping.
            offscreenPageLimit = 4
            adapter = mHealthManagementPlanWeekChartPanelAdapter
        }

        mHealthManagementPlanWeekChartPanelAdapter.run {
            // The ViewModel receives the selected page index and updates view state.
            setOnChildPageSelectedListener {
                viewModel.onDispatch(HealthPlanDetailsViewAction.ChildPageSelected(it))
            }

            // The tapped time and index are turned into a date. The title says "today" only when
            // that date is today and shows the formatted date otherwise. Task progress is then
            // requested for that date, reformatted by a different formatter than the title uses.
            setOnClickListener { time, index ->
                val calculationDate = CalendarUtil.get().calculationDate(time, index)
                val dateStr = DateTimeUtil.get().generateMMddFormatWithUnit(calculationDate)
                Timber.d("选择的日期 $dateStr")
                tvProgressTitle.text = if (DateTimeUtil.get().checkDateIsToday(calculationDate)) {
                    getString(R.string.healthPlanDetails_progressCompletedToday)
                } else {
                    getString(R.string.healthPlanDetails_completeSchedule, dateStr)
                }
                viewModel.onDispatch(HealthPlanDetailsViewAction.GetTaskProgress(
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(calculationDate)
                ))
            }
        }

        rvProgress.apply {
            adapter = mTaskProgressAdapter
            // Progress rows are spaced 3dp apart, while sport and food rows use 5dp.
            addItemDecoration(
                SpaceItemDecoration(
                    3.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
        }
    }

    private fun onHealthAssessment(planId: String) {
        // The activity finishes right after starting the assessment, so backing out of the
        // assessment does not return here.
        HealthAssessmentActivity.start(this, planId,evaluateSchemeType = "01")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs each time the activity is destroyed, after the base class's onDestroy.
        RainbowApplication.getInstance().exit()
    }

}
