/*
 * Fetches task-bar thumbnail data for the plan at position over a window reaching six months
 * before its start date and six months after its end date, then passes the result and the window
 * bounds to WeeklyCalendarResultHandler. Building the ID array and the fetch both run on the io
 * dispatcher. position must be a valid index into healthPlanList.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import java.util.Date
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 设置每周日历数据
 * @param healthPlanList 健康计划实体列表
 * @param position 当前选中的计划位置
 */
internal suspend fun HealthManagementViewModel.setupWeeklyCalendarData(
    healthPlanList: List<HealthManagementPlanPanelEntity>,
    position: Int,
) {
    // 如果计划列表为空，则返回
    if (healthPlanList.isEmpty()) return

    // 获取用户计划的ID数组
    val userPlanIds = withContext(coroutineDispatchers.io) { userPlanIds(healthPlanList) }
    // 获取当前选中计划的开始日期和结束日期
    var startDate = healthPlanList[position].userPlan?.startDate
    // A missing userPlan leaves both dates null, which sends control into the fallback branch
    // below.
    var endDate = healthPlanList[position].userPlan?.endDate

    // 初始化计划引用和执行周期
    var ref = userPlanIds[position]
    val executionCycle = healthPlanList[position].userPlan?.executionCycle

    // 如果开始日期或结束日期为空，则使用默认日期
    if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
        Timber.e("获取计划的开始和结束时间异常")
        // Falls back to the selected plan's planId, or to an empty
        // string when that is null.
        ref = healthPlanList[position].planId ?: ""
        // Both dates become today, so the window spans six months either side of today.
        val calendarDate = Date()
        startDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(calendarDate)
        endDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(calendarDate)
    }

    // 计算一周日历的显示范围
    val rangeStartTime = CalendarUtil.get().datePlusMonth(startDate, -6)
    // The window is widened six months on each side.
    val rangeEndTime = CalendarUtil.get().datePlusMonth(endDate, 6)

    // 获取每周日历数据并设置
    val weeklyCalendarResult =
        withContext(coroutineDispatchers.io) {
            fetchTaskbarThumbnails(ref, rangeStartTime, rangeEndTime)
        }
    // The handler receives the same bounds that were used for the request.
    weeklyCalendarResult.parseData(WeeklyCalendarResultHandler(this, rangeStartTime, rangeEndTime))
}
