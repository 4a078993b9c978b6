/*
 * Holds the state and one-off events of a step-record screen. onDispatch turns each action into a
 * coroutine that runs a StepRepository call on the io dispatcher and hands the result to
 * parseData. Successful data goes into the StateFlow: the head field holds one day's detail and
 * the tail field holds a date range's list. Failures become ShowToast events on the SharedFlow.
 * mSelectedTime is shared state: GetStepsByDate writes it, and a successful goal update reads it
 * back to reload that day.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.stepRecord.ListStepsResponse
import com.mivanor.android.common.dataSource.stepRecord.StepRecordDetailResponse
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.repository.StepRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.generateUserRoutineInfoDateStyle
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.utils.generateStepRecordCompleteList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class StepRecordViewModel : BaseViewModel() {
    private val mStepRepository by lazy { StepRepository() }
    private val _viewStates: MutableStateFlow<StepRecordViewState> =
        MutableStateFlow(StepRecordViewState())

    val viewStates: StateFlow<StepRecordViewState> = _viewStates.asStateFlow()

    private val _viewEvents: MutableSharedFlow<List<StepRecordViewEvent>> = SharedFlowEvents<StepRecordViewEvent>()
    val viewEvents: SharedFlow<List<StepRecordViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * Starts with the date from generateUserRoutineInfoDateStyle. A goal update sent before any
     * GetStepsByDate action therefore reloads this initial date, not the date passed to
     * updateGoalSteps.
     */
    private var mSelectedTime: String = generateUserRoutineInfoDateStyle()


    /**
     * Each action runs in its own launchUi coroutine, so two fetches of the same kind can finish
     * in either order, and the later success overwrites the earlier one in viewStates.
     */
    fun onDispatch(viewAction: StepRecordViewAction) {
        launchUi {
            when (viewAction) {
                is StepRecordViewAction.GetListSteps -> {
                    getListSteps(viewAction.beginTime, viewAction.endTime)
                }
                is StepRecordViewAction.UpdateGoalSteps -> {
                    updateGoalSteps(viewAction.date, viewAction.goalSteps)
                }
                is StepRecordViewAction.GetStepsByDate -> {
                    // The date is stored before the fetch so that later goal updates reload the
                    // day the user last viewed.
                    mSelectedTime = viewAction.date
                    getStepsByDate(mSelectedTime)
                }
            }
        }
    }

    private suspend fun updateGoalSteps(
        date: String,
        goalSteps: Long,
    ) {
        // withContext returns the repository result, and parseData then runs back on the calling
        // coroutine's context.
        withContext(coroutineDispatchers.io) {
            mStepRepository.updateGoalSteps(
                date,
                goalSteps,
            )
        }.parseData {
            setOnSuccess {
                launchUi {
                    // The refresh happens only when the success payload is exactly true; null or
                    // false leave the shown detail unchanged. getStepsByDate is suspend, so it is
                    // started in a new launchUi coroutine.
                    if (it == true) {
                        getStepsByDate(mSelectedTime)
                    }
                }
            }
            setOnFailed { errorCode, errorMessage ->
                errorMessage?.let {
                    showToast(it)

                }
            }
        }
    }

    private suspend fun getStepsByDate(date: String) {
        withContext(coroutineDispatchers.io) {
            mStepRepository.getStepsByDate(date)
        }.parseData {
            setOnSuccess {
                // A null success payload leaves headStepRecordDetailResponse as it was.
                it?.let {
                    updateHeadStepRecordDetailResponse(it)
                }
            }
            setOnFailed { errorCode, errorMessage ->
                errorMessage?.let {
                    showToast(it)
                }


            }
        }
    }

    private suspend fun getListSteps(beginDate: String, endDate: String) {
        withContext(coroutineDispatchers.io) {
            mStepRepository.getListSteps(beginDate, endDate)
        }.parseData {
            setOnSuccess {
                it?.let {
                    // Every other field of the response is kept. Only stepsList is replaced, by
                    // the list generateStepRecordCompleteList builds from the requested beginDate
                    // and endDate and the returned list.
                    val stepRecordListResponse = it.copy(
                        stepsList = generateStepRecordCompleteList(
                            beginDate,
                            endDate,
                            it.stepsList
                        )
                    )
                    updateTailStepRecordDetailResponse(stepRecordListResponse)
                }
            }
            setOnFailed { errorCode, errorMessage ->

                errorMessage?.let {
                    showToast(it)

                }

            }
        }
    }



    // 华为功能相关
    private val mHealthPlanRepository by lazy { HealthPlanRepository() }
    fun getKitUserPrivacy(type: String) {
        launchUi {
            withContext(coroutineDispatchers.io) {
                // For these two type values the repository is queried with an empty-string type
                // instead of the given one. Every other type is passed through unchanged.
                when(type == "huawei_auto_dialog" || type == "huawei_authorization") {
                    true -> { mHealthPlanRepository.getKitUserPrivacy("") }
                    else -> {
                        mHealthPlanRepository.getKitUserPrivacy(type = type)
                    }
                }
            }.parseData {
                setOnSuccess {
                    it?.let { bean ->
                        launchUi {
                            // A HuaweiAuth event is emitted only for a non-null result, and
                            // failures emit nothing, so the screen receives no event in either of
                            // those cases.
                            setEvent(_viewEvents, StepRecordViewEvent.HuaweiAuth(bean))
                        }
                    }
                }
                setOnFailed { errorCode, errorMessage ->
                    // 失败时不做处理
                }
            }
        }
    }




    private fun updateHeadStepRecordDetailResponse(headStepRecordDetailResponse: StepRecordDetailResponse) {
        // setState copies the current state, so this update leaves tailStepRecordDetailResponse
        // untouched; the tail update below likewise leaves the head field untouched.
        _viewStates.setState {
            copy(headStepRecordDetailResponse = headStepRecordDetailResponse)
        }
    }

    private fun updateTailStepRecordDetailResponse(tailStepsRecordDetailResponse: ListStepsResponse) {
        _viewStates.setState {
            copy(tailStepRecordDetailResponse = tailStepsRecordDetailResponse)
        }
    }


    private fun showToast(message: String) {
        launchUi {
            // Messages go out as one-off events rather than state, so the same message can be
            // shown again without a state change.
            setEvent(_viewEvents, StepRecordViewEvent.ShowToast(message))
        }
    }

    private suspend fun setLoading(boolean: Boolean) =
        setEvent(_viewEvents, StepRecordViewEvent.ShowLoading(boolean))

    private fun noticeRefreshStepRecordList() {
        launchUi {
            setEvent(_viewEvents, StepRecordViewEvent.RefreshStepRecordList)
        }
    }

}
