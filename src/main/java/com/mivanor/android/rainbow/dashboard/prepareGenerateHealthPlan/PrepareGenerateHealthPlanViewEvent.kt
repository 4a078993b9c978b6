/*
 * Results the activity observes; an id of 0 marks failure.
 */
package com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan

sealed class PrepareGenerateHealthPlanViewEvent {

    data class CreatePlanResult(val id: Long) : PrepareGenerateHealthPlanViewEvent()
}
