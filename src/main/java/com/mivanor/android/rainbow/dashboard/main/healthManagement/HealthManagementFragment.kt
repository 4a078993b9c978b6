/*
 * Shows the health-management dashboard tab: a pager of health-plan panels, a submenu grid, a
 * pager of weekly task charts and a to-do list for one selected day. State from
 * HealthManagementViewModel flows into the adapters through observers registered in onCreate. The
 * activity-scoped MainViewModel feeds task-suspension and selected-plan data back into the view
 * model, and it keeps recordDate and recordPosition so a chosen day outlives this fragment. Clicks
 * on list rows, submenu cells and chart days either launch a detail activity with the view model's
 * selectDate or dispatch a view action. setupAdapter must run in onViewCreated before state
 * arrives, because the observers write into the same adapters.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.mivanor.android.base.extension.gone
import com.mivanor.android.base.extension.visible
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.KindTipsDialog
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.dashboard.MainViewState
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.FoodRecordActivity
import com.mivanor.android.rainbow.dashboard.healthAssessment.HealthAssessmentActivity
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsActivity
import com.mivanor.android.rainbow.dashboard.main.TodoListAdapter
import com.mivanor.android.rainbow.dashboard.main.TodoListDiffCallback
import com.mivanor.android.rainbow.dashboard.myHealthPlan.MyHealthPlanActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportActivity
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants
import com.mivanor.android.rainbow.dashboard.sport.utils.myDouble
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightManagementActivity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuType
import com.mivanor.android.rainbow.databinding.FragmentHealthManagementBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.webview.WebViewUrl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

/**
 *
 * @Description:     健康管理Fragment
 */
class HealthManagementFragment :
    BaseBindingFragment<FragmentHealthManagementBinding>(FragmentHealthManagementBinding::inflate) {
    /**
     * Fragment-scoped state holder; its viewStates supply selectDate to every launcher below, and
     * it receives recordDate in onStart.
     */
    private val viewModel: HealthManagementViewModel by viewModels()
    /**
     * Shared with the host activity, so recordDate and recordPosition persist while the user moves
     * between tabs. recordPosition uses -1 to mean no week page has been picked yet.
     */
    internal val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Each adapter is lazy, so it is built on first use by setupAdapter or an observer, and the
     * fragment keeps the same instance when its view is recreated.
     */
    private val mHealthManagementPlanPanelAdapter by lazy { HealthManagementPlanPanelAdapter(HealthManagementPlanPanelDiffCallback()) }
    private val mHealthManagementSubmenuAdapter by lazy {
        HealthManagementSubmenuAdapter(
            HealthManagementSubmenuDiffCallback()
        )
    }
    /**
     * Internal so other code in the module can read the week list it currently holds.
     */
    internal val mHealthManagementPlanWeekChartPanelAdapter by lazy { HealthManagementPlanWeekChartPanelAdapter(HealthWeekChartPanelDiffCallback()) }
    private val mTodoListAdapter by lazy { TodoListAdapter(TodoListDiffCallback()) }
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val mKindTipsDialog by lazy { KindTipsDialog(requireContext()) }
    /**
     * Captured once at construction and never refreshed here, so "today" for the week-page
     * calculation is the day the fragment was created.
     */
    internal var todayDate: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emitted list is not used. The title is chosen from whichever plan panel the pager
        // currently shows, read from the adapter's own list, and only when that list is non-empty.
        viewModel.viewStates.observeState(this, HealthManagementViewState::healthPlanList) {
            if (mHealthManagementPlanPanelAdapter.currentList.isNotEmpty()) {
                val healthManagementPlanPanelEntity =
                    mHealthManagementPlanPanelAdapter.currentList[binding.vpPlanPanel.currentItem]
                // userPlan status 2 selects tip 2; any other status, including a null userPlan,
                // selects tip 1.
                if (healthManagementPlanPanelEntity.userPlan?.status == 2) {
                    binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_2)
                } else {
                    binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_1)
                }
            }
        }

        // Submenu entries go straight to the adapter with no changes.
        viewModel.viewStates.observeState(
            this, HealthManagementViewState::healthManagementSubmenuEntityList
        ) {
            mHealthManagementSubmenuAdapter.submitList(it)
        }
        //更新周表数据
        viewModel.viewStates.observeState(this, HealthManagementViewState::taskbarThumbnailsList) {

            var taskbarThumbnailsList = it
            // With no recorded date the emitted weeks are shown unchanged. With one, the view
            // model is told to reload that day's data, and updateDateList's result is displayed
            // instead of the raw list.
            if (activityViewModel.recordDate != null) {
                // The !! calls are safe only because the null check reads the same property on the
                // main thread just before.
                viewModel.onDispatch(HealthManagementViewAction.UpdateWeeklyData(it, activityViewModel.recordDate!!))
                taskbarThumbnailsList=viewModel.updateDateList(it, activityViewModel.recordDate!!)
            }
            mHealthManagementPlanWeekChartPanelAdapter.submitList(taskbarThumbnailsList)
        }
        //更新待办事项表单
        viewModel.viewStates.observeState(this, HealthManagementViewState::dailyTasksAndDisplayStatus) {
            // The pair decides between the to-do list and the add-plan prompt; see
            // handlerDailyTasksAndDisplayStatusData.
            handlerDailyTasksAndDisplayStatusData(it)
        }

        // Both observers only copy shared activity state into this fragment's view model, so the
        // view model's own state is updated whenever the activity's selection or task map changes.
        activityViewModel.viewStates.observeState(this, MainViewState::taskSuspensionEntityMap) {

            viewModel.setupTaskSuspensionEntityMap(it)
        }
        activityViewModel.viewStates.observeState(this, MainViewState::selectedUserPlan) {
            viewModel.setupUserPlanIds(it)
        }

        // Only toast, loading and health-assessment events are handled; any other event type is
        // ignored.
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is HealthManagementViewEvent.ShowToast -> systemToast(event.message)

                is HealthManagementViewEvent.ShowLoading -> showLoading(event.isLoading)

                is HealthManagementViewEvent.JumpHealthAssessmentPage -> onHealthAssessment(event.planId)

                else -> {}
            }
        }

    }

    /**
     * Null and empty lists both show the add-plan layout with tip 1. The list is still submitted,
     * so a null clears the adapter.
     */
    private fun setupTaskSuspensionEntityList(taskSuspensionEntityList: List<TaskSuspensionEntity>?) {
        if (taskSuspensionEntityList.isNullOrEmpty()) {
            binding.layAddPlan.visible()
            binding.rvTodolist.gone()
            binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_1)
        } else {
            binding.layAddPlan.gone()
            binding.rvTodolist.visible()
            binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_2)
        }

        mTodoListAdapter.submitList(taskSuspensionEntityList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupAdapter so the view model is attached to the lifecycle before any UI
        // wiring.
        addObserver(viewModel)
        setupAdapter()
        // throttleFirst keeps the first click and drops further clicks within
        // ANTI_SHAKE_THRESHOLD, so a fast double tap opens one activity. The flows are collected
        // in mMainScope.
        binding.tvAddPlan.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            requireActivity().startActivity(Intent(requireActivity(), MyHealthPlanActivity::class.java))
        }.launchIn(mMainScope)
        binding.ivService.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            activityViewModel.jumpToWebView(WebViewUrl.HEALTH_INQUIRY)
        }.launchIn(mMainScope)

    }

    override fun onStart() {
        super.onStart()
        // Copied on every start so the view model sees a day that was picked earlier, even if this
        // fragment instance is new.
        viewModel.recordDate = activityViewModel.recordDate
        //标题时间
        viewModel.recordDate?.let {
            var titleDate = DateTimeUtil.get().generateMMddFormatWithUnit(it)
            // A date that is today replaces the month-day text with the "task of the day" string.
            // Either way the result is wrapped in parentheses, as in "(taskOfTheDay)".
            if (DateTimeUtil.get().checkDateIsToday(viewModel.recordDate!!)) {
                titleDate = getString(R.string.healthManagement_taskOfTheDay)
            }
            binding.tvTodoTitleValue.text = "(%s)".format(titleDate)
        }
    }

    /**
     * first holds the day's tasks and second says whether the list should be shown. When it is
     * shown, tip 3 is the default and changes to tip 2 as soon as any task has progress. For
     * example, done values converting to 0.0 and 1.5 give tip 2, while all zeros keep tip 3.
     */
    private fun handlerDailyTasksAndDisplayStatusData(dailyTasksAndDisplayStatus: Pair<List<TaskSuspensionEntity>, Boolean>) {
        if (dailyTasksAndDisplayStatus.second) {
            binding.layAddPlan.hide()
            binding.rvTodolist.show()
            binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_3)
            mTodoListAdapter.submitList(dailyTasksAndDisplayStatus.first.toMutableList())
            var flag = true
            // return@forEach skips only the current element, but flag stays false once set, so the
            // outcome is the same as stopping early.
            dailyTasksAndDisplayStatus.first.toMutableList().forEach {
                if (it.itemValueDone.myDouble() != 0.0) {
                    flag = false
                    return@forEach
                }
            }
            if (!flag) {
                binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_2)
            }
        } else {
            // hide/show are used here rather than gone/visible as in
            // setupTaskSuspensionEntityList; both toggle the same two views.
            binding.layAddPlan.show()
            binding.rvTodolist.hide()
            binding.tvBgHealthManagementTitle.setText(R.string.tips_health_management_1)
        }

    }

    /**
     * 设置列表和ViewPager的适配器、点击事件和布局参数
     */
    private fun setupAdapter() {
        // Row clicks give the adapter's string key; each branch passes the view model's current
        // selectDate where the target accepts a date.
        binding.rvTodolist.adapter = mTodoListAdapter
        binding.rvTodolist.layoutManager = LinearLayoutManager(requireContext())
        // Two-digit keys are top-level items and four-digit keys are sub-items. "0101" opens the
        // sport page on the run type, while "01" and "0102" open it on walk. All four "02xx" keys
        // open food records. Unlisted keys are ignored.
        mTodoListAdapter.setOnClickListener {
            when (it) {
                "01" -> {
                    SportActivity.start(
                        requireActivity(),
                        viewModel.viewStates.value.selectDate,
                        SportConstants.View.TYPE_WALK
                    )
                }

                "02" -> {
                    FoodRecordActivity.start(
                        requireActivity(), viewModel.viewStates.value.selectDate
                    )
                }

                "03" -> {
                    DrinkingWaterRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
                }

                "04" -> {
                    StepRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
                }

                "05" -> {
                    // Weight management is the only target started without a date.
                    startActivity(Intent(requireActivity(), WeightManagementActivity::class.java))
                }
                "0101" -> {
                    SportActivity.start(requireActivity(), viewModel.viewStates.value.selectDate, SportConstants.View.TYPE_RUN)
                }
                "0102" -> {
                    SportActivity.start(requireActivity(), viewModel.viewStates.value.selectDate, SportConstants.View.TYPE_WALK)
                }

                "0201", "0202", "0203", "0204" -> {
                    FoodRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
                }

            }

        }

        binding.vpPlanPanel.apply {
            // Keeps two panels built on each side of the visible one.
            offscreenPageLimit = 2
            adapter = mHealthManagementPlanPanelAdapter
            registerOnPageChangeCallback(mPlanPanelViewPagerCallback)

            // 设置ViewPager的分割线
            var pageMargin = 10.toDp.toInt()
            // Inserts a 10dp horizontal gap between plan panels.
            addItemDecoration(
                SpaceItemDecoration(
                    pageMargin,
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.HORIZONTAL
                )
            )

            // 设置ViewPager的宽高
            layoutParams = layoutParams.apply {
                width = width
                height = 0
            }
        }
        // INVISIBLE rather than GONE keeps the pager's space reserved in the layout while it is
        // hidden.
        binding.vpPlanPanel.visibility = View.INVISIBLE
        mHealthManagementPlanPanelAdapter.setOnAddPlanListener {
            // planId must be non-null; the !! throws if the clicked panel has none.
            viewModel.onDispatch(HealthManagementViewAction.CreateHealthPlan(it.planId!!))
        }
        mHealthManagementPlanPanelAdapter.setOnPlanDetailListener { userPlanId, healthPlanId ->
            onHealthPlanDetails(userPlanId, healthPlanId)
        }


        // 设置子菜单，点击跳转运动、饮食、饮水和步数页
        binding.rvSubmenu.apply {
            adapter = mHealthManagementSubmenuAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    10.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.GridLayoutManager,
                    SpaceItemDecoration.OrientationType.HORIZONTAL
                )
            )
        }
        // Each handled submenu type maps to one of the launcher helpers at the end of the class,
        // which all use the view model's selectDate.
        mHealthManagementSubmenuAdapter.setOnClickListener {
            when (it.submenuType) {
                HealthManagementSubmenuType.SPORT -> {
                    onSport()
                }

                HealthManagementSubmenuType.DIET -> {
                    onFoodRecord()
                }

                HealthManagementSubmenuType.DRINK_WATER -> {
                    onDrinkWater()
                }

                HealthManagementSubmenuType.STEP_COUNT -> {
                    onStepRecord()
                }
            }
        }


        binding.vpWeekChartPanel.apply {
            // Keeps four week pages built on each side, so nearby weeks swipe in without
            // rebuilding.
            offscreenPageLimit = 4
            adapter = mHealthManagementPlanWeekChartPanelAdapter
            registerOnPageChangeCallback(mWeekChartPanelViewPagerCallback)
        }
        binding.vpWeekChartPanel.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
                // This listener runs on layout passes of the pager until weeks are loaded, so each
                // check below has to be cheap. With no weeks loaded there is no page to select.
                if (mHealthManagementPlanWeekChartPanelAdapter.currentList.isEmpty()) return
                // The listener removes itself once weeks exist, so the page is chosen at most once
                // per listener registration.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A day picked earlier, recorded in the shared view model, wins: the pager jumps
                // back to the saved page without animation.
                if (activityViewModel.recordPosition!=-1||activityViewModel.recordDate!=null){
                    setCurrentItem(activityViewModel.recordPosition, false)
                    return
                }

                // The auto-scroll only runs when the first week's date key equals today's date in
                // yyyy-MM-dd form.
                if (mHealthManagementPlanWeekChartPanelAdapter.currentList[0].second == DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(todayDate)) {
                    mMainScope.launch {
                        // The date parsing and difference run on the io dispatcher; only the
                        // resulting index returns to the main scope.
                        val whichWeek = withContext(mDispatchers.io) {
                            val firstWeekThumbnails = mHealthManagementPlanWeekChartPanelAdapter.currentList[0].first
                            val lastWeekDateString = firstWeekThumbnails[0].taskDate
                            val lastWeekDate = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(lastWeekDateString)
                            val daysBetween = DateTimeUtil.get().calculateTimeDifferenceInDays(lastWeekDate, todayDate)
                            // Integer division gives the page index. For example, 15 days between
                            // the first listed task date and today gives 15 / 7 = 2, the third
                            // page.
                            daysBetween / 7
                        }
                        // recordPosition is checked again because a day click during the
                        // background work sets it, and the user's choice must not be overwritten.
                        if (whichWeek != 0&&activityViewModel.recordPosition==-1) setCurrentItem(whichWeek, false)
                    }
                }


            } })
        }

        // time and dayIndex identify the clicked day, and position is the week page. The date is
        // shown in the title, sent to the view model for reload, and stored in both view models so
        // onStart and the layout listener can restore it.
        mHealthManagementPlanWeekChartPanelAdapter.setOnClickListener { time, dayIndex, position ->
            val date = CalendarUtil.get().calculationDate(time, dayIndex)
            var titleDate = DateTimeUtil.get().generateMMddFormatWithUnit(date)
            val taskbarThumbnailsList = mHealthManagementPlanWeekChartPanelAdapter.currentList
            if (DateTimeUtil.get().checkDateIsToday(date)) {
                titleDate = getString(R.string.healthManagement_taskOfTheDay)
            }
            binding.tvTodoTitleValue.text = "(%s)".format(titleDate)
            viewModel.onDispatch(HealthManagementViewAction.UpdateWeeklyData(taskbarThumbnailsList, date))
            //记录点击的日期
            activityViewModel.recordDate = date
            viewModel.recordDate = date
            activityViewModel.recordPosition = position
        }
    }

    /**
     * 显示温馨提示对话框
     */
    private fun showKindTipsDialog() {
        // Title, message and button label are set again on every call, before the dialog is shown.
        mKindTipsDialog.setTitles(R.string.dialog_kindTips)
        mKindTipsDialog.setMessage(R.string.dialog_underTheSameHealthPlanTypeYouAlreadyHaveAnOngoingPlanYouCanChooseYoCreateAnotherTypeOfHealthPlanOrEndTheCurrentOngoingPlanAndThenCreateThisPlan)
        mKindTipsDialog.setButtonLable(R.string.guideLayer_iSee)
        // The isShowing check stops a second show() on a dialog that is already visible.
        if (!mKindTipsDialog.isShowing) mKindTipsDialog.show()

    }

    // 健康计划面板ViewPager的OnPageChangeCallback
    private val mPlanPanelViewPagerCallback by lazy {
        // Registered on the plan pager but does nothing; the current panel is read directly from
        // vpPlanPanel.currentItem instead.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }
    }
    // 周表面板ViewPager的OnPageChangeCallback
    private val mWeekChartPanelViewPagerCallback by lazy {
        // Same no-op role for the week pager; week selection is handled by the day click listener
        // and the layout listener.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }
    }

    //跳转健康评估页面
    private fun onHealthAssessment(planId: String) {
        // Passes the plan id from the view event together with a fixed "01" argument.
        HealthAssessmentActivity.start(requireActivity(), planId, "01")
    }

    //跳转健康计划详情页面
    private fun onHealthPlanDetails(userPlanId: Long, healthPlanId: Long) {
        HealthPlanDetailsActivity.start(requireActivity(), userPlanId, healthPlanId)
    }

    //跳转运动页面
    private fun onSport() {
        // The submenu's sport entry always opens on the walk type, like the "01" list key.
        SportActivity.start(requireActivity(), viewModel.viewStates.value.selectDate, SportConstants.View.TYPE_WALK)
    }

    //跳转饮食页面
    private fun onFoodRecord() {
        // This and the two helpers below only forward the view model's current selectDate to the
        // matching record screen.
        FoodRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
    }

    //跳转步数管理
    private fun onStepRecord() {
        StepRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
    }

    //跳转饮水管理
    private fun onDrinkWater() {
        DrinkingWaterRecordActivity.start(requireActivity(), viewModel.viewStates.value.selectDate)
    }

    //华为授权
    private fun onHuaweiAuthorized() {

    }

}
