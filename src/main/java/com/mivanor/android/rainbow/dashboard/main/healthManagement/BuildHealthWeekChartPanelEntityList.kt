/*
 * Rebuilds the week chart panel list so that every panel carries the same given weight trend and
 * keeps its own taskbar thumbnails, in the same order and count as the input.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

/**
 * @description: BuildHealthWeekChartPanelEntityList
 */

fun buildHealthWeekChartPanelEntityList(
    healthPlanWeekChartPanelList: List<HealthWeekChartPanelEntity>,
    needShowWeightTrendEntityList: WeightTrendEntity
): List<HealthWeekChartPanelEntity> {
    val resultList = mutableListOf<HealthWeekChartPanelEntity>()
    // An empty input list gives an empty result.
    healthPlanWeekChartPanelList.forEach { healthWeekChartPanelEntity ->
        resultList.add(HealthWeekChartPanelEntity(needShowWeightTrendEntityList,healthWeekChartPanelEntity.taskbarThumbnailsResponses))
    }
    return resultList
}
