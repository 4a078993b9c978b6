/*
 * Events the health management screen reacts to: a toast, a loading flag, task suspension entries,
 * and opening the assessment page for a plan id.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class HealthManagementViewEvent {
    data class ShowToast(val message: String) : HealthManagementViewEvent()
    data class ShowLoading(val isLoading: Boolean) : HealthManagementViewEvent()

    /**
     * 接收任务暂停数据列表
     */
    data class ReceiveTaskSuspensionEntityList(val TaskSuspensionEntityList: List<TaskSuspensionEntity>) : HealthManagementViewEvent()

    /**
     * 跳转至评估页面
     */
    data class JumpHealthAssessmentPage(val planId: String) : HealthManagementViewEvent()
}
