/*
 * Combines one weight trend with nested lists of taskbar thumbnail responses for the weekly chart
 * panel.
 */
package com.mivanor.android.rainbow.dataSource.healthManagement

import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse

data class HealthWeekChartPanelEntity(
    val weightRecords: WeightTrendEntity,
    val taskbarThumbnailsResponses: List<List<TaskbarThumbnailsResponse>>
)
