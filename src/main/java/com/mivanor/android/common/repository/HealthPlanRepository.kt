/*
 * Wraps the remote service's health plan endpoints as suspend calls, each handing a single service
 * call to executeHttp from BaseRepository and returning its result. Methods that take plain
 * strings or ids build the request body before the call. The Flow variants turn a suspend lambda
 * into a cold flow with asFlow, so the request runs again each time the flow is collected, and the
 * single response is mapped before it is emitted. The service is resolved lazily and shared by
 * every method.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsRequestBody
import com.mivanor.android.common.dataSource.healthManagement.UserRoutineInfoBody
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendRequestBody
import com.mivanor.android.common.dataSource.healthPlanDetails.ExecuteUserPlanRequestBody
import com.mivanor.android.common.dataSource.healthPlanDetails.TaskProgressRequestBody
import com.mivanor.android.common.utils.UrlBuilder
import com.mivanor.android.common.utils.deformed
import com.mivanor.android.common.utils.toTaskSuspensionEntity

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class HealthPlanRepository : BaseRepository() {

    /**
     * Created on first access, so RetrofitClient is not touched until some method first runs a
     * request.
     */
    private val mService by lazy { RetrofitClient.rainbowService }

    private val mUrlBuilder by lazy { UrlBuilder() }

    suspend fun healthPlanList() = executeHttp {
        mService.healthPlanList()
    }

    suspend fun canCreateUserPlan(planId: String) = executeHttp {
        mService.canCreateUserPlan(planId = planId)
    }

    suspend fun healthPlanEvaluationQuestionsList(planId: String) = executeHttp {
        mService.healthPlanEvaluationQuestionsList(planId = planId)
    }

    // Emits null when the request failed, otherwise the plan id paired with the mapped entities
    suspend fun getTaskSuspensionListFlow(planId: String, date: String) = suspend {
        executeHttp { mService.taskSuspensionList(planId = planId, taskDate = date) }
    }.asFlow().map { response ->
        with(response) {
            // A successful response with null data still yields a Pair whose second value is null,
            // so collectors must tell that apart from the plain null emitted on failure.
            if (isSuccess) {
                val newList = data?.deformed {
                    it.toTaskSuspensionEntity()
                }?.toMutableList()
                Pair(planId, newList)
            } else null
        }
    }

    /**
     * Same request as getTaskSuspensionListFlow, but the executeHttp result is returned unmapped,
     * with its success flag intact.
     */
    suspend fun getTaskSuspensionList(planId: String, taskDate: String) = executeHttp {
        mService.taskSuspensionList(planId = planId, taskDate = taskDate)
    }

    suspend fun getUserRoutineInfo(planId: String, date: String) = executeHttp {
        // toLong throws NumberFormatException for a non-numeric planId such as "12a" while the
        // body is being built, before the service call.
        mService.userRoutineInfo(userRoutineInfoBody = UserRoutineInfoBody(date, planId.toLong()))
    }

    suspend fun createUserPlan(requestBody: CreateUserPlanRequestBody) = executeHttp {
        mService.createUserPlan(requestBody = requestBody)
    }

    suspend fun getUserPlanById(id:Long) = executeHttp {
        mService.getUserPlanById(id = id)
    }

    suspend fun deleteUserPlanById(id:Long) = executeHttp {
        mService.deleteUserPlanById(id = id)
    }

    suspend fun executeUserPlan(userPlanId:String, startDate:String, endDate:String, mvcc:String) = executeHttp {
        // Named arguments keep the four same-typed strings from being swapped silently; userPlanId
        // is sent as userPlanID.
        mService.executeUserPlan(requestBody = ExecuteUserPlanRequestBody(endDate = endDate, mvcc = mvcc, startDate = startDate, userPlanID = userPlanId))
    }

    suspend fun listUserPlan() = executeHttp {
        mService.listUserPlan()
    }

    suspend fun getWeightTrend(userPlanID:String, startDate:String, endDate:String) = executeHttp {
        mService.getWeightTrend(requestBody = WeightTrendRequestBody(endDate = endDate, startDate = startDate, userPlanID = userPlanID))
    }

    suspend fun getTaskbarThumbnails(userPlanID:String, startDate:String, endDate:String) = executeHttp {
        // startDate and endDate become startTaskDate and endTaskDate in the body.
        mService.getTaskbarThumbnails(requestBody = TaskbarThumbnailsRequestBody(endTaskDate = endDate, startTaskDate = startDate, userPlanID = userPlanID))
    }

    suspend fun getTaskProgress(userPlanId: String, taskDate: String) = executeHttp {
        // Arguments are positional: taskDate comes first, then userPlanId, and a swap would still
        // compile since both are String.
        mService.getTaskProgress(requestBody = TaskProgressRequestBody(taskDate, userPlanId))
    }
    suspend fun getKitUserPrivacy(type:String) = executeHttp {
        // The caller's type string is passed as the service's method parameter.
        mService.getKitUserPrivacy(method = type)
    }

    /**
     * Builds the same body as getWeightTrend, but map keeps only data, so collectors never see
     * isSuccess.
     */
    suspend fun getWeightTrendFlow(userPlanID:String, startDate:String, endDate:String) = suspend {
        executeHttp {
            mService.getWeightTrend(requestBody = WeightTrendRequestBody(endDate = endDate, startDate = startDate, userPlanID = userPlanID))
        }
    }.asFlow().map { it.data }

    /**
     * Same request as getTaskbarThumbnails, reduced to its data field.
     */
    suspend fun getTaskbarThumbnailsFlow(userPlanID:String, startDate:String, endDate:String) = suspend {
        executeHttp {
            mService.getTaskbarThumbnails(requestBody = TaskbarThumbnailsRequestBody(endTaskDate = endDate, startTaskDate = startDate, userPlanID = userPlanID))
        }
    }.asFlow().map { it.data }

    /**
     * Same request as getTaskProgress, reduced to its data field.
     */
    suspend fun getTaskProgressFlow(userPlanId: String, taskDate: String) = suspend {
        executeHttp {
            mService.getTaskProgress(requestBody = TaskProgressRequestBody(taskDate, userPlanId))
        }
    }.asFlow().map { it.data }
}
