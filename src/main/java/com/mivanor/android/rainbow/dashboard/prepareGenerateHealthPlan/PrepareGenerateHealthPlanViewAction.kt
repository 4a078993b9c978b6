/*
 * Actions the activity sends to the view model; CreateUserPlan carries the body read from the
 * intent.
 */
package com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan

import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody

sealed class PrepareGenerateHealthPlanViewAction {

    data class CreateUserPlan(val requestBody: CreateUserPlanRequestBody) :
        PrepareGenerateHealthPlanViewAction()
}
