/*
 * Runs a health plan detail screen: UI actions arrive at onDispatch, which hands them to a
 * DispatchViewActionBlock that calls the internal suspend methods here. Each method runs
 * repository calls on the io dispatcher and logs the result. It then either replaces part of the
 * single view state through setState with an update object, or emits events such as loading,
 * toast, navigation and results on the shared flow. mPlanId is shared mutable state:
 * reCustomizedHealthPlan clears it after a successful delete, and getTaskProgress sends it as the
 * plan id. Detail, delete and execute responses are passed to builder objects through parseData,
 * and those builders hold this view model.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.blankj.utilcode.util.GsonUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.ApiSuccessApiResponse
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressResponse
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.generateUserRoutineInfoDateStyle
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity
import com.mivanor.android.rainbow.utils.questionToKV
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class HealthPlanDetailsViewModel : BaseViewModel() {

    // 本地活跃的计划id
    internal var mPlanId: Long = 0

    /**
     * Built lazily, so the factory is only called the first time a method reaches the repository.
     */
    internal val mHealthPlanRepository: HealthPlanRepository by lazy {
        HealthPlanRepositoryFactory()
    }

    // 视图状态
    private val _viewStates: MutableStateFlow<HealthPlanDetailsViewState> =
        MutableStateFlow(HealthPlanDetailsViewState())
    /**
     * Read-only view for the UI; only this class writes state, through _viewStates.
     */
    val viewStates: StateFlow<HealthPlanDetailsViewState> = _viewStates.asStateFlow()

    // 事件
    private val _viewEvents: MutableSharedFlow<List<HealthPlanDetailsViewEvent>> =
        SharedFlowEvents()
    /**
     * Events are published as lists of HealthPlanDetailsViewEvent, and only through setEvent calls
     * inside launchUi below.
     */
    val viewEvents: SharedFlow<List<HealthPlanDetailsViewEvent>> = _viewEvents.asSharedFlow()

    // 查询完成进度所用的任务日期
    internal val mTaskDate = generateUserRoutineInfoDateStyle()

    /**
     * Builds a block from this view model and the action, then invokes it inside launchUi.
     */
    fun onDispatch(viewAction: HealthPlanDetailsViewAction) = launchUi {
        DispatchViewActionBlock(this@HealthPlanDetailsViewModel, viewAction)()
    }

    /**
     * Runs four steps in order: delete the old plan, check whether a plan of typeId may be
     * created, fetch its assessment questions, then save them and request navigation. Every early
     * return turns loading off first, so the loader is hidden on each path.
     */
    internal suspend fun reCustomizedHealthPlan(planId: Long, typeId: String) {
        showLoading(true)

        // 1、删除旧计划
        val apiResponseResult =
            withContext(coroutineDispatchers.io) { mHealthPlanRepository.deleteUserPlanById(planId) }
        Timber.d("删除用户健康计划结果 $apiResponseResult")

        // 删除失败直接返回
        if (!apiResponseResult.isSuccess) {
            Timber.e("删除健康计划异常")
            showLoading(false)
            return
        }
        // Cleared only after the delete succeeded; until it is set again, getTaskProgress sends
        // "0" as the plan id.
        mPlanId = 0

        // 2、校验是否可以添加计划
        val canCreate = canCreateUserPlan(typeId)
        Timber.d("校验是否可以添加计划 $canCreate")
        // The result is nullable, so missing data is treated the same as false and the flow stops.
        if (canCreate != true) {
            Timber.e("不可以添加计划")
            showLoading(false)
            return
        }

        // 3、校验通过后获取评估问卷列表
        val healthPlanEvaluationQuestionsList = healthPlanEvaluationQuestionsList(typeId)
        Timber.d("健康计划下的评估列表 $healthPlanEvaluationQuestionsList")

        // 保存评估问题并跳转评估页
        if (!healthPlanEvaluationQuestionsList.isNullOrEmpty()) {
            val questionsList =
                questionToKV(healthPlanEvaluationQuestionsList)
            Timber.d("questionsListKVSize ${questionsList.size}")
            Timber.d("questionsListKV $questionsList")
            // The key-value form of the questions is stored before the JumpHealthAssessmentPage
            // event is emitted.
            AssessmentQuestionsHelper.get().saveQuestionsKv(questionsList)
            // Navigates with typeId, not with the id of the deleted plan.
            receiveHealthPlanEvaluationQuestionsList(typeId)

        } else {
            Timber.e("没有评估问题")
        }
        showLoading(false)
    }

    /**
     * 校验是否可以添加计划
     */
    private suspend fun canCreateUserPlan(planId: String): Boolean? {
        val apiResponseResult =
            withContext(coroutineDispatchers.io) { mHealthPlanRepository.canCreateUserPlan(planId) }
        // Returns the response data without checking isSuccess; absent data gives null.
        return apiResponseResult.data
    }

    /**
     * 获取其健康计划下的评估问卷列表
     */
    private suspend fun healthPlanEvaluationQuestionsList(planId: String): List<Question>? {
        val apiResponseResult =
            withContext(coroutineDispatchers.io) {
                mHealthPlanRepository.healthPlanEvaluationQuestionsList(
                    planId
                )
            }
        // Null when the response has no data, which the caller treats like an empty list.
        return apiResponseResult.data?.questionList
    }

    /**
     * Rebuilds the chart panels for the page at position using the matching weight trend entry.
     * For example, with 3 entries a position of 3 gives 2 < 3 and returns without changing state.
     */
    internal suspend fun childPageSelected(position: Int) {
        val weightTrendEntityList = viewStates.value.weightTrendEntityList
        // 防御性代码
        if (weightTrendEntityList.size - 1 < position) {
            Timber.e("滑动任务完成进度条异常")
            return
        }

        // 获取左右图表列表
        val healthPlanWeekChartPanelList = viewStates.value.healthPlanWeekChartPanelList

        // 数据计算
        val weightTrendEntity = weightTrendEntityList[position]
        // The builder gets the current panel list and the selected entry; its result replaces the
        // panel list in state.
        val healthWeekChartPanelEntityList =
            withContext(coroutineDispatchers.io) {
                ChildPageWeekChartEntityListBuilder(
                    healthPlanWeekChartPanelList,
                    weightTrendEntity
                )()
            }
        updateHealthPlanWeekChartPanelList(healthWeekChartPanelEntityList)
    }

    internal suspend fun getUserHealthPlanDetail(id: Long) {
        val apiResponseResult =
            withContext(coroutineDispatchers.io) { mHealthPlanRepository.getUserPlanById(id) }
        Timber.d("获取用户健康计划详情 ${GsonUtils.toJson(apiResponseResult)}")
        // parseData routes the response to a builder holding this view model, which reacts to
        // success or failure.
        apiResponseResult.parseData(GetUserHealthPlanDetailResultBuilder(this))
    }

    internal fun setupHealthWeeklyPanelData(response: HealthPlanDetailsResponse) = launchUi {
        // Chart, weight trend and progress (for the task date computed once when this view model
        // was created) are loaded for a running plan.
        WeeklyPanelLoader(response, this@HealthPlanDetailsViewModel).load()
    }

    /**
     * Uses mPlanId, not a parameter, as the plan id. Only an ApiSuccessApiResponse updates the
     * progress list; any other response leaves state unchanged.
     */
    internal suspend fun getTaskProgress(taskDate: String) {
        val apiResponseResult =
            withContext(coroutineDispatchers.io) {
                mHealthPlanRepository.getTaskProgress(mPlanId.toString(), taskDate)
            }
        Timber.d("获取完成进度结果 $apiResponseResult")
        if (apiResponseResult is ApiSuccessApiResponse) {
            updateTaskProgressList(apiResponseResult.data!!)
        }
    }

    /**
     * Loading is hidden before the result is parsed; mPlanId is not changed here, unlike in
     * reCustomizedHealthPlan.
     */
    internal suspend fun deleteUserPlanById(id: Long) {
        showLoading(true)
        val apiResponseResult =
            withContext(coroutineDispatchers.io) { mHealthPlanRepository.deleteUserPlanById(id) }
        Timber.d("删除用户健康计划结果 $apiResponseResult")
        showLoading(false)
        apiResponseResult.parseData(DeleteUserPlanResultBuilder(this))
    }

    internal suspend fun executeUserPlan(
        id: Long,
        startDate: String,
        endDate: String,
        mvcc: String
    ) {

        // 执行计划
        showLoading(true)
        // id is sent as a string, and startDate, endDate and mvcc are passed through unchanged.
        val apiResponseResult = withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.executeUserPlan(
                userPlanId = id.toString(),
                startDate = startDate,
                endDate = endDate,
                mvcc = mvcc
            )
        }
        Timber.d("获取执行健康计划结果 $apiResponseResult")
        showLoading(false)
        // On success the detail is reloaded using the current mPlanId.
        apiResponseResult.parseData(ExecuteUserPlanResultBuilder(this))
    }


    /**
     * Each update method wraps its list in an update object and hands it to setState on
     * _viewStates.
     */
    internal fun updateHealthPlanWeekChartPanelList(healthWeekChartPanelEntitylist: List<HealthWeekChartPanelEntity>) {
        _viewStates.setState(HealthPlanWeekChartPanelListUpdate(healthWeekChartPanelEntitylist))
    }

    internal fun updateWeightTrendEntityList(weightTrendEntityList: List<WeightTrendEntity>) {
        _viewStates.setState(WeightTrendEntityListUpdate(weightTrendEntityList))
    }

    internal fun updateTaskProgressList(taskProgressList: List<TaskProgressResponse>) {
        _viewStates.setState(TaskProgressListUpdate(taskProgressList))
    }

    // region Response Action
    internal fun receiveHealthPlanDetailsResponse(response: HealthPlanDetailsResponse) =
        launchUi {
            // Emits the detail response as an event in its own launchUi coroutine rather than
            // inline in the caller.
            _viewEvents.setEvent(HealthPlanDetailsViewEvent.ReceiveHealthPlanDetailsResponse(response))
        }

    internal fun receiveDeleteHealthPlanResult(isSuccess: Boolean) =
        launchUi {
            _viewEvents.setEvent(HealthPlanDetailsViewEvent.ReceiveDeleteHealthPlanResult(isSuccess))
        }

    /**
     * Private; it is reached only from reCustomizedHealthPlan once questions exist, and it carries
     * typeId as planId.
     */
    private fun receiveHealthPlanEvaluationQuestionsList(planId: String) =
        launchUi {
            _viewEvents.setEvent(HealthPlanDetailsViewEvent.JumpHealthAssessmentPage(planId))
        }
    // endregion

    internal fun showToast(message: String) = launchUi {
        _viewEvents.setEvent(HealthPlanDetailsViewEvent.ShowToast(message = message))
    }

    /**
     * Every show or hide is emitted from a separate launchUi call, so the suspend methods above do
     * not wait on the emit.
     */
    private fun showLoading(isLoading: Boolean) = launchUi {
        _viewEvents.setEvent(HealthPlanDetailsViewEvent.ShowLoading(isLoading = isLoading))
    }
}
