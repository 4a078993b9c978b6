/*
 * ViewModel for the health management dashboard that keeps one StateFlow of
 * HealthManagementViewState and a SharedFlow of one-off HealthManagementViewEvent lists (toast,
 * loading, jump to the assessment page, task suspension list). onStart loads the health plan list
 * through HealthPlanListHandler and starts a poll that refreshes the user routine info every 5
 * seconds while the page is resumed. UI actions enter through onDispatch and are handled by
 * dispatchAction in a UI coroutine. The package-level load and setup functions are run inside
 * launchUi. Each state change goes through setState with a copy that replaces one field, and the
 * fields recordDate, planId and date carry the dates and plan used by later loads.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.blankj.utilcode.util.StringUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.deformed
import com.mivanor.android.common.utils.generateUserRoutineInfoDateStyle
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.main.healthManagement.prepareDealWithTaskSuspension as loadTaskSuspensionOfPlans
import com.mivanor.android.rainbow.dashboard.main.healthManagement.prepareDealWithUserRoutineInfoList as loadUserRoutineInfoOfPlans
import com.mivanor.android.rainbow.dashboard.main.healthManagement.setupWeeklyCalendarData as setupWeeklyCalendarOfPlans
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuType
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementSubmenuEntityList
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import com.mivanor.android.rainbow.utils.questionToKV
import com.mivanor.android.rainbow.utils.toHealthManagementSubmenuEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Collections
import java.util.Date

class HealthManagementViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused for every repository call in this class.
     */
    internal val mHealthPlanRepository by lazy { HealthPlanRepository() }

    /**
     * Kept internal, so code in this module outside the class can read and write the state through
     * the update functions or directly.
     */
    internal val _viewStates = MutableStateFlow(HealthManagementViewState())
    val viewStates: StateFlow<HealthManagementViewState> = _viewStates.asStateFlow()

    /**
     * Each emission is a list of events, and setEvent is used to send a single event.
     */
    private val _viewEvents: MutableSharedFlow<List<HealthManagementViewEvent>> = SharedFlowEvents<HealthManagementViewEvent>()
    val viewEvents: SharedFlow<List<HealthManagementViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * Holds the last date string passed to userRoutineInfoList. Both the poll and direct calls to
     * userRoutineInfoList overwrite it.
     */
    var date: String = ""

    override fun onStart() {
        super.onStart()
        fetchData()
    }

    private fun fetchData() {
        // The plan list loads in its own UI coroutine, and the poll starts without waiting for it.
        // The first poll fires only after the first 5-second delay.
        launchUi {
            healthPlanList()
        }
        userRoutineInfoListCycle()
    }

    /**
     * Gates the poll. onResume sets it and onPause clears it, so while paused the loop keeps
     * ticking but skips the fetch.
     */
    private var isResume = false

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * 每 5 秒在页面可见时刷新一次健康计划周进度
     */
    private fun userRoutineInfoListCycle() {
        // Each run waits 5000 ms, fetches only if resumed, then calls itself to launch the next
        // run. The chain has no stop condition of its own and lives as long as the scope behind
        // launchIo.
        launchIo {
            delay(5000L)
            if (isResume) {
                // Refreshes the shared date field on every poll: recordDate when it is set,
                // otherwise today's date.
                date = recordDate?.let { generateUserRoutineInfoDateStyle(it) } ?: generateUserRoutineInfoDateStyle()
                // While planId is null or empty, userRoutineInfoList returns at once, so the poll
                // fetches nothing until a plan id has been stored.
                userRoutineInfoList(planId, date)
            }
            userRoutineInfoListCycle()
        }
    }

    fun onDispatch(action: HealthManagementViewAction) {
        // Each action runs in its own coroutine, so two dispatched actions can interleave at their
        // suspension points.
        launchUi {
            dispatchAction(action)
        }
    }

    /**
     * 添加健康计划：可创建时拉取评估问题并跳转到健康评估页
     */
    internal suspend fun createHealthPlan(planId: String) {
        // Loading is shown before the permission check, and both the early return and the normal
        // path hide it again.
        showLoading(true)
        val canCreate = canCreateUserPlan(planId)
        // A null answer, meaning no data in the response, is treated the same as false.
        if (canCreate != true) {
            showLoading(false)
            return
        }
        val healthPlanEvaluationQuestionsListEntity = healthPlanEvaluationQuestionsList(planId)
        showLoading(false)
        if (!healthPlanEvaluationQuestionsListEntity.isNullOrEmpty()) {
            // The questions are saved in AssessmentQuestionsHelper before the jump event is sent.
            val questionKv = questionToKV(healthPlanEvaluationQuestionsListEntity)
            AssessmentQuestionsHelper.get().saveQuestionsKv(questionKv)
            receiveHealthPlanEvaluationQuestionsList(planId)
        } else {
            Timber.e("没有评估问题")
        }
    }

    /**
     * 判断是否可以创建用户计划
     */
    private suspend fun canCreateUserPlan(planId: String): Boolean? = withContext(coroutineDispatchers.io) {
        // The repository call runs on the IO dispatcher, and .data is read from the returned
        // response in the caller's context.
        mHealthPlanRepository.canCreateUserPlan(planId)
    }.data

    /**
     * 获取健康计划评估问题接口
     */
    private suspend fun healthPlanEvaluationQuestionsList(planId: String): List<Question>? = withContext(coroutineDispatchers.io) {
        // Yields null when the response data or its questionList is null, and the caller then
        // treats the result as no questions.
        mHealthPlanRepository.healthPlanEvaluationQuestionsList(planId)
    }.data?.questionList

    /**
     * 获取健康与计划列表集合
     */
    private suspend fun healthPlanList() {
        // The raw response is handed to HealthPlanListHandler, which is given this ViewModel.
        withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.healthPlanList()
        }.parseData(HealthPlanListHandler(this))
    }

    /**
     * When set, this date replaces today as the default date for the poll and for both
     * prepareDealWith functions.
     */
    var recordDate: Date? = null

    /**
     * Only userRoutineInfoList writes this, and only with a non-empty id. The poll reads it on
     * every tick.
     */
    var planId: String? = null

    var motionType = 1

    /**
     * 设置 健康计划周视图进度
     */
    internal fun prepareDealWithUserRoutineInfoList(
        list: List<HealthManagementPlanPanelEntity>,
        date: String = recordDate?.let { generateUserRoutineInfoDateStyle(it) } ?: generateUserRoutineInfoDateStyle()
    ) {
        // Returns at once and the load finishes later. The default date argument is worked out at
        // each call, so a later change to recordDate takes effect on the next call.
        launchUi {
            // The plan is picked from the list (prepareDealWithUserRoutineInfoList.kt).
            loadUserRoutineInfoOfPlans(list, date)
        }
    }

    /**
     * 设置 每日计划健康打卡节点
     */
    internal fun prepareDealWithTaskSuspension(
        list: List<HealthManagementPlanPanelEntity>,
        date: String = recordDate?.let { generateUserRoutineInfoDateStyle(it) } ?: generateUserRoutineInfoDateStyle()
    ) {
        launchUi {
            // The plan is picked from the list (prepareDealWithTaskSuspension.kt).
            loadTaskSuspensionOfPlans(list, date)
        }
    }

    /**
     * 获取每日计划健康打卡节点
     */
    internal fun getTaskSuspension(planId: String?, isDisplay: Boolean, date: String) {
        launchUi {
            // The call takes the date before isDisplay, which is the reverse of this function's
            // own parameter order.
            loadTaskSuspension(planId, date, isDisplay)
        }
    }

    /**
     * 配置 周日历数据
     */
    internal fun setupWeeklyCalendarData(
        healthPlanList: List<HealthManagementPlanPanelEntity>,
        position: Int = 0
    ) {
        launchUi {
            // The week's task thumbnails are fetched for the plan at position
            // (setupWeeklyCalendarData.kt).
            setupWeeklyCalendarOfPlans(healthPlanList, position)
        }
    }

    /**
     * 设置 HealthPlanList 健康计划列表
     */
    fun setupHealthPlanList(
        healthPlanList: List<HealthManagementPlanPanelEntity>,
        position: Int = 0
    ) {
        launchUi {
            updateHealthPlanList(healthPlanList = healthPlanList)

            // Only -1 triggers a scroll, to plan 0, using the current view state. Every other
            // position, including the default 0, only replaces the list.
            if (position == -1) scrollChangePlan(viewStates.value, 0)
        }
    }

    internal suspend fun updateWeeklyData(
        taskbarThumbnailsList: List<Pair<List<TaskbarThumbnailsResponse>, String>>,
        selectDate: Date
    ) {
        // The selected date is written to the state before the thumbnails are rebuilt, and the
        // same string is passed on to both loads below.
        val dateStr = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(selectDate)
        _viewStates.setState {
            // 更新日期
            copy(selectDate = dateStr)
        }
        // The thumbnail list is rebuilt for the selected date on the IO dispatcher, then stored as
        // a whole.
        val cloneTaskbarThumbnailsResponseList = withContext(coroutineDispatchers.io) {
            updateTaskbarThumbnailsList(taskbarThumbnailsList, dateStr)
        }
        // 更新状态 周任务
        updateTaskbarThumbnailsResponses(cloneTaskbarThumbnailsResponseList)

        // The plan list comes from the current state, not from a parameter, so both loads use
        // whichever plans are loaded at this point.
        val healthPlanList = _viewStates.value.healthPlanList
        // Both loads use the selected date, not recordDate or today.
        prepareDealWithTaskSuspension(healthPlanList, date = dateStr)
        prepareDealWithUserRoutineInfoList(healthPlanList, date = dateStr)
    }

    fun updateDateList(
        taskbarThumbnailsList: List<Pair<List<TaskbarThumbnailsResponse>, String>>,
        date: Date
    ): List<Pair<List<TaskbarThumbnailsResponse>, String>> {
        // Pure mapping that does not touch state. It returns a new list where each pair keeps its
        // thumbnail list and has its second value replaced by the date string, so [(a,"x"),
        // (b,"y")] becomes [(a,d), (b,d)].
        val dateStr = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(date)
        return mutableListOf<Pair<List<TaskbarThumbnailsResponse>, String>>().apply {
            taskbarThumbnailsList.forEach { panel ->
                add(panel.copy(second = dateStr))
            }
        }
    }

    /**
     * 健康计划周视图数据
     */
    internal suspend fun setupDefaultHealthPlanWeekChartPanel() {
        // The default week chart is always built for the current date, ignoring recordDate.
        val dateStr = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
        val defaultHealthPlanWeekChartPanel = withContext(coroutineDispatchers.io) {
            defaultHealthPlanWeekChartPanelPair(dateStr)
        }
        // Only the first trend entry goes into the chart panel list, while the whole list goes
        // into weightTrendEntityList for childPageSelected to pick from by position. Index 0
        // requires the returned list to be non-empty.
        updateHealthPlanWeekChartPanelList(
            healthWeekChartPanelEntitylist = arrayListOf(
                HealthWeekChartPanelEntity(
                    defaultHealthPlanWeekChartPanel.first[0],
                    defaultHealthPlanWeekChartPanel.second
                )
            )
        )
        updateWeightTrendEntityList(
            weightTrendEntityList = defaultHealthPlanWeekChartPanel.first
        )
    }

    /**
     * 切换健康计划周视图数据
     */
    internal suspend fun childPageSelected(position: Int) {
        val weightTrendEntityList = viewStates.value.weightTrendEntityList
        // The position must be a valid index into the trend list. With 3 entries, position 3 gives
        // 2 < 3, so the error is logged and nothing changes, while position 2 goes ahead.
        if (weightTrendEntityList.size - 1 < position) {
            Timber.e("滑动任务完成进度条异常")
            return
        }

        val healthPlanWeekChartPanelList = viewStates.value.healthPlanWeekChartPanelList
        val item = weightTrendEntityList[position]
        // Builds a new panel list from the current panels and the chosen trend entry on the IO
        // dispatcher, then swaps the whole list into the state.
        val newData = withContext(coroutineDispatchers.io) {
            buildHealthWeekChartPanelEntityList(
                healthPlanWeekChartPanelList,
                item
            )
        }
        updateHealthPlanWeekChartPanelList(newData)
    }

    /**
     * This and the update functions below each copy the state with exactly one field replaced.
     */
    private fun updateSelectedUserPlan(selectedUserPlan: String) {
        _viewStates.setState {
            copy(selectedUserPlan = selectedUserPlan)
        }
    }

    private fun updateTaskSuspensionEntityMap(taskSuspensionEntityMap: Map<String, List<TaskSuspensionEntity>>) {
        _viewStates.setState {
            copy(taskSuspensionEntityMap = taskSuspensionEntityMap)
        }
    }

    internal fun updateHealthPlanWeekChartPanelList(healthWeekChartPanelEntitylist: List<HealthWeekChartPanelEntity>) {
        _viewStates.setState {
            copy(healthPlanWeekChartPanelList = healthWeekChartPanelEntitylist)
        }
    }

    internal fun updateTaskbarThumbnailsResponses(taskbarThumbnailsResponseList: List<Pair<List<TaskbarThumbnailsResponse>, String>>) {
        _viewStates.setState {
            copy(taskbarThumbnailsList = taskbarThumbnailsResponseList)
        }
    }

    internal fun updateWeightTrendEntityList(weightTrendEntityList: List<WeightTrendEntity>) {
        _viewStates.setState {
            copy(weightTrendEntityList = weightTrendEntityList)
        }
    }

    internal fun updateHealthPlanList(healthPlanList: List<HealthManagementPlanPanelEntity>) {
        _viewStates.setState {
            copy(healthPlanList = healthPlanList)
        }
    }

    internal fun updateHealthManagementSubmenuEntityList(healthManagementSubmenuEntityList: List<HealthManagementSubmenuEntity>) {
        _viewStates.setState {
            copy(healthManagementSubmenuEntityList = healthManagementSubmenuEntityList)
        }
    }

    internal fun updateDailyTasksAndDisplayStatus(dailyTasksAndDisplayStatus: Pair<List<TaskSuspensionEntity>, Boolean>) {
        _viewStates.setState {
            copy(dailyTasksAndDisplayStatus = dailyTasksAndDisplayStatus)
        }
    }

    internal fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(HealthManagementViewEvent.ShowToast(message))
        }
    }

    private fun showLoading(isShow: Boolean) {
        launchUi {
            _viewEvents.setEvent(HealthManagementViewEvent.ShowLoading(isShow))
        }
    }

    private fun receiveHealthPlanEvaluationQuestionsList(planId: String) {
        launchUi {
            _viewEvents.setEvent(HealthManagementViewEvent.JumpHealthAssessmentPage(planId))
        }
    }

    /**
     * The map and the selected plan id can arrive in either order. A list is sent only once both
     * are present, and again on every later update of either one.
     */
    fun setupTaskSuspensionEntityMap(taskSuspensionEntityMap: Map<String, List<TaskSuspensionEntity>>) {
        updateTaskSuspensionEntityMap(taskSuspensionEntityMap = taskSuspensionEntityMap)
        handleTaskSuspensionList()
    }

    fun setupUserPlanIds(userPlanId: String) {
        updateSelectedUserPlan(userPlanId)
        handleTaskSuspensionList()
    }

    private fun handleTaskSuspensionList() {
        val state = viewStates.value
        val taskSuspensionEntityMap = state.taskSuspensionEntityMap
        val userPlanId = state.selectedUserPlan
        // An empty plan id sends nothing. An id with no entry in the map gives null, which
        // sendSelectedTaskSuspensionEntityList also drops.
        if (userPlanId.isNotEmpty()) {
            sendSelectedTaskSuspensionEntityList(taskSuspensionEntityList = taskSuspensionEntityMap[userPlanId])
        }
    }

    private fun sendSelectedTaskSuspensionEntityList(taskSuspensionEntityList: List<TaskSuspensionEntity>?) {
        if (taskSuspensionEntityList == null) return

        launchUi {
            _viewEvents.setEvent(HealthManagementViewEvent.ReceiveTaskSuspensionEntityList(taskSuspensionEntityList))
        }
    }



    /**
     * 用户计划信息
     */
    suspend fun userRoutineInfoList(planId: String?, date: String) {
        // Returns before touching the planId and date fields, so a null or empty id leaves the
        // previous values in place.
        if (planId.isNullOrEmpty()) {
            return
        }
        // Stored so that the next poll tick repeats this request with the same plan.
        this.planId = planId
        this.date = date
        val result = withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.getUserRoutineInfo(planId, date)
        }
        result.parseData {
            setOnSuccess {
                // Null success data leaves the submenu list unchanged.
                it?.let { dataList ->
                    updateHealthManagementSubmenuEntityList(
                        dataList.deformed { it.toHealthManagementSubmenuEntity() }
                            .toMutableList().also { list ->
                            if (list.find { it.submenuType == HealthManagementSubmenuType.DIET } == null) {
                                // If no diet submenu came back, a default one goes in at
                                // position 1. This needs at least one entry already.
                                list.add(
                                    1,
                                    HealthManagementSubmenuEntity(
                                        submenuType = HealthManagementSubmenuType.DIET,
                                        itemValueDone = "0",
                                        itemValueTarget = "0"
                                    )
                                )
                            }
                            // Runs after any diet insertion and needs at least four entries. For
                            // example, [A,B,C,D] with no diet becomes [A,DIET,B,C,D] and then
                            // [A,DIET,C,B,D].
                            Collections.swap(list, 2, 3)
                        }
                    )
                }
            }
            // On failure, the server message is shown as a toast (or an empty string when it is
            // null), and the submenu list is replaced with the default one from
            // generateHealthManagementSubmenuEntityList.
            setOnFailed { code, message ->
                showToast(message ?: "")
                updateHealthManagementSubmenuEntityList(generateHealthManagementSubmenuEntityList())
            }
        }
    }
}
