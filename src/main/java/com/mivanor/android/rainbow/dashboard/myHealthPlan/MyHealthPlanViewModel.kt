/*
 * Loads the user's health plans into a state flow and turns a create-plan action into one-off UI
 * events. On start, the plan list is fetched on the IO dispatcher. Success copies it into the view
 * state, and a failure message becomes a toast event. A create action first checks on IO whether
 * the plan may be created, then loads its evaluation questions and stores them as key-value pairs
 * in the shared AssessmentQuestionsHelper. Only after that does it emit a jump event carrying the
 * plan id. Loading show and hide events bracket the network calls.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import com.mivanor.android.rainbow.utils.questionToKV
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class MyHealthPlanViewModel : BaseViewModel() {

    private val mHealthPlanRepository by lazy {
        HealthPlanRepository()
    }

    /**
     * Persistent screen state holding the latest plan list; as a StateFlow it hands its current
     * value to each new collector.
     */
    private val _viewStates: MutableStateFlow<MyHealthPlanViewState> =
        MutableStateFlow(MyHealthPlanViewState())
    val viewStates: StateFlow<MyHealthPlanViewState> = _viewStates.asStateFlow()


    /**
     * One-off events such as toasts, loading toggles and navigation, carried as lists on a flow
     * built by SharedFlowEvents.
     */
    private val _viewEvents: MutableSharedFlow<List<MyHealthPlanViewEvent>> = SharedFlowEvents()
    val viewEvents: SharedFlow<List<MyHealthPlanViewEvent>> = _viewEvents.asSharedFlow()


    override fun onStart() {
        super.onStart()
        fetchData()
    }

    private fun fetchData() {
        launchUi {
            getHealthPlanList()
        }
    }

    /**
     * CreateHealthPlan is the only action this when handles.
     */
    fun onDispatch(action: MyHealthPlanViewAction) {
        launchUi {
            when (action) {
                is MyHealthPlanViewAction.CreateHealthPlan -> {
                    createHealthPlan(action.planId)
                }
            }
        }
    }

    private suspend fun createHealthPlan(planId: String) {
        showLoading(true)
        val canCreate = canCreateUserPlan(planId)
        // A null result, such as a response with no data, is treated like false, so only an
        // explicit true goes on.
        if (canCreate != true) {
            Timber.e("不可以添加计划")
            showLoading(false)
            return
        }
        val list = healthPlanEvaluationQuestionsList(planId)
        // Loading is hidden before the empty check so both outcomes leave the spinner off.
        showLoading(false)
        if (list.isNullOrEmpty()) {
            Timber.e("没有评估问题")
            return
        }
        val assessmentQuestionsKv = questionToKV(list)
        // The questions are stored before the jump event is emitted, so they are already in place
        // when navigation is triggered.
        AssessmentQuestionsHelper.get().saveQuestionsKv(assessmentQuestionsKv)
        receiveHealthPlanEvaluationQuestionsList(planId)
    }

    /**
     * Runs the repository call on the IO dispatcher and keeps only its data, discarding the rest
     * of the response.
     */
    private suspend fun canCreateUserPlan(planId: String): Boolean? {
        return withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.canCreateUserPlan(planId)
        }.data
    }

    /**
     * Returns null when the response data or its questionList is absent.
     */
    private suspend fun healthPlanEvaluationQuestionsList(planId: String): List<Question>? {
        return withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.healthPlanEvaluationQuestionsList(planId)
        }.data?.questionList
    }

    private fun receiveHealthPlanEvaluationQuestionsList(planId: String) {
        launchUi {
            _viewEvents.setEvent(
                MyHealthPlanViewEvent.JumpHealthAssessmentPage(
                    planId
                )
            )
        }
    }

    private suspend fun getHealthPlanList() {
        withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.healthPlanList()
        }.parseData {
            // A success with null data leaves the current state unchanged.
            setOnSuccess { data ->
                data?.let {
                    receiveHealthPlanList(it)
                }
            }

            // A failure with no message shows nothing.
            setOnFailed { _, message ->
                message?.let {
                    showToast(it)
                }
            }
        }
    }


    private fun receiveHealthPlanList(list: List<HealthPlanResponse>) {
        // Replaces only the list and keeps every other view-state field through copy.
        _viewStates.setState { copy(healthPlanList = list) }
    }

    private fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(MyHealthPlanViewEvent.ShowToast(message))
        }
    }

    private fun showLoading(isLoading: Boolean) {
        launchUi {
            _viewEvents.setEvent(MyHealthPlanViewEvent.ShowLoading(isLoading))
        }
    }
}
