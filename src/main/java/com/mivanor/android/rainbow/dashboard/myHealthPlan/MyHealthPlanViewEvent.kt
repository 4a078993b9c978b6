/*
 * One-off UI events for the screen: show a toast, toggle loading, or open the health assessment
 * page for a plan id.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

sealed class MyHealthPlanViewEvent {
    data class ShowToast(val message: String) : MyHealthPlanViewEvent()
    data class ShowLoading(val isLoading: Boolean) : MyHealthPlanViewEvent()
    data class JumpHealthAssessmentPage(val planId: String) : MyHealthPlanViewEvent()
}
