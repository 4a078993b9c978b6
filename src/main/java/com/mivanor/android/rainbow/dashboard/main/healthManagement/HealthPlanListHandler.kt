/*
 * Handles a health plan list request by registering success and failure callbacks on a result
 * builder. On success with plans, the responses are converted once into plan panel entities. That
 * one list then feeds, in order, the plan list update, the weekly calendar, the routine info step
 * and the task suspension step. With a null or empty list, the calendar gets a single panel of all
 * nulls and the submenu gets a generated list. On failure, the message is shown as a toast.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.utils.generateHealthManagementSubmenuEntityList
import com.mivanor.android.rainbow.utils.healthPlanResponseToHealthManagementPlanPanelEntity

/**
 * @description: HealthPlanListHandler
 */

/**
 * 健康计划列表请求结果处理器
 */
class HealthPlanListHandler(
    private val viewModel: HealthManagementViewModel
) : (ResultBuilder<List<HealthPlanResponse>>) -> Unit {
    /**
     * Invoked with the builder, this only registers callbacks and does not fetch anything itself.
     */
    override fun invoke(builder: ResultBuilder<List<HealthPlanResponse>>) {
        builder.apply {
            setOnSuccess { planResponses ->
                if (!planResponses.isNullOrEmpty()) {
                    // 获取到了 list 数据，做 服务端健康计划到底部导航的数据转换
                    val healthPlanResponsesToQuadrupleList =
                        healthPlanResponseToHealthManagementPlanPanelEntity(planResponses)
                    // 更新底部导航数据做UI展示
                    viewModel.updateHealthPlanList(healthPlanResponsesToQuadrupleList)
                    // 设置周日历数据
                    viewModel.setupWeeklyCalendarData(healthPlanResponsesToQuadrupleList)
                    // 获取到了用户的计划列表 处理用户日程数据
                    viewModel.prepareDealWithUserRoutineInfoList(healthPlanResponsesToQuadrupleList)
                    // 获取到了用户的计划列表 处理用户当日的每日暂停任务数据
                    viewModel.prepareDealWithTaskSuspension(healthPlanResponsesToQuadrupleList)
                } else {
                    // 空数据时使用一个空的计划面板
                    viewModel.setupWeeklyCalendarData(arrayListOf(HealthManagementPlanPanelEntity(null, null, null, null)))
                    viewModel.updateHealthManagementSubmenuEntityList(
                        generateHealthManagementSubmenuEntityList()
                    )
                }
            }
            setOnFailed { _, msg ->
                // 请求失败时提示错误信息
                viewModel.showToast(msg ?: "")
            }
        }
    }
}
