/*
 * Lists the actions a health plan details screen can dispatch, each carrying its own arguments:
 * plan ids as Long, dates and mvcc as strings, and a child page index. Because the class is
 * sealed, a when over these actions can be exhaustive.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

sealed class HealthPlanDetailsViewAction() {
    data class GetUserHealthPlanDetail(val id: Long): HealthPlanDetailsViewAction()

    data class DeleteUserHealthPlan(val id: Long): HealthPlanDetailsViewAction()

    data class ReCustomizedHealthPlan(
        val planId: Long,
        val typeId: String,
    ): HealthPlanDetailsViewAction()

    data class GetTaskProgress(
        val taskDate: String
    ): HealthPlanDetailsViewAction()

    data class ExecuteUserPlan(
        val id: Long,
        val startDate: String,
        val endDate: String,
        val mvcc: String,
    ): HealthPlanDetailsViewAction()

    data class ChildPageSelected(val position: Int): HealthPlanDetailsViewAction()
}
