/*
 * Creates a user health plan in response to a view action and reports the new plan's id back to
 * the screen. Each dispatched action runs in a UI coroutine, the repository call runs on the IO
 * dispatcher, and a successful non-null result is stored in id and emitted as a CreatePlanResult
 * event on viewEvents.
 */
package com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import timber.log.Timber

class PrepareGenerateHealthPlanViewModel : BaseViewModel() {
    private val mHealthPlanRepository: HealthPlanRepository by lazy {
        HealthPlanRepository()
    }

    /**
     * Events travel as lists, and the only emission in this class goes through setEvent.
     */
    private val _viewEvents: MutableSharedFlow<List<PrepareGenerateHealthPlanViewEvent>> =
        SharedFlowEvents<PrepareGenerateHealthPlanViewEvent>()
    val viewEvents: SharedFlow<List<PrepareGenerateHealthPlanViewEvent>> =
        _viewEvents.asSharedFlow()

    /**
     * Stays 0 until a create call succeeds with a non-null value, then holds the latest plan id.
     */
    var id: Long = 0;

    fun onDispatch(viewAction: PrepareGenerateHealthPlanViewAction) {
        launchUi {
            when (viewAction) {
                is PrepareGenerateHealthPlanViewAction.CreateUserPlan ->
                    createUserPlan(viewAction.requestBody)
            }
        }
    }


    private suspend fun createUserPlan(requestBody: CreateUserPlanRequestBody) {
        // The repository call runs on the IO dispatcher, and the result is handled back on the
        // calling coroutine.
        val result = withContext(coroutineDispatchers.io) {
            mHealthPlanRepository.createUserPlan(requestBody)
        }
        Timber.d("创建健康计划结果 $result")
        parseData(result) {
            onSuccess = {
                if (it != null) {
                    id = it
                    launchUi {
                        _viewEvents.setEvent(
                            PrepareGenerateHealthPlanViewEvent.CreatePlanResult(it)
                        )
                    }
                }
            }
        }
    }
}
