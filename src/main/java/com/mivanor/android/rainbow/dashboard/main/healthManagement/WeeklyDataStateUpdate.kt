package com.mivanor.android.rainbow.dashboard.main.healthManagement

/**
 * 更新格式化选择日期的视图状态
 * @param formatSelectDate 选择的日期格式化字符串
 * @return 返回更新后的视图状态
 */
internal fun HealthManagementViewState.withFormatSelectDate(
    formatSelectDate: String,
): HealthManagementViewState =
    copy(
        selectDate = formatSelectDate
    )
