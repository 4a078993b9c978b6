/*
 * Holds one task's progress: completed and target calories or duration, both as strings, with task
 * type and status.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

data class TaskProgressResponse(
    val intaskCalories: String,//完成热量/时长
    val itemName: String,
    val itemType: String,//任务类型
    val recommendCalories: String,//目标热量/时长
    val status: Int//状态
)
