/*
 * User intents from the health plan screen; currently only creating a plan by id.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

sealed class MyHealthPlanViewAction {

    // 新增一个健康计划
    data class CreateHealthPlan(val planId: String) : MyHealthPlanViewAction()
}
