/*
 * Defines a closed set of events for a health plan details view, each carrying its own payload, so
 * a `when` over them can cover every case without an else branch.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanDetailsResponse

sealed class HealthPlanDetailsViewEvent {
    data class ShowLoading(val isLoading: Boolean): HealthPlanDetailsViewEvent()
    data class ShowToast(val message: String): HealthPlanDetailsViewEvent()
    data class ReceiveHealthPlanDetailsResponse(val response: HealthPlanDetailsResponse): HealthPlanDetailsViewEvent()
    data class JumpHealthAssessmentPage(val planId: String): HealthPlanDetailsViewEvent()
    /**
     * Only a success flag travels with a deletion result, so no error detail is available from
     * this event.
     */
    data class ReceiveDeleteHealthPlanResult(val isSuccess: Boolean): HealthPlanDetailsViewEvent()
}
