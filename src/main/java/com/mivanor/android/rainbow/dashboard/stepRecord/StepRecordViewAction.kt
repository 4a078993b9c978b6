/*
 * Sealed set of step-record requests; each data class holds only values, so a when over them can
 * be exhaustive.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

sealed class StepRecordViewAction {
    data class GetStepsByDate(
        val date: String,
    ) : StepRecordViewAction()

    data class UpdateGoalSteps(
        val date: String,
        val goalSteps: Long
    ) : StepRecordViewAction()

    /**
     * Both bounds are plain strings, unvalidated here.
     */
    data class GetListSteps(
        val beginTime: String,
        val endTime: String
    ) : StepRecordViewAction()
}
