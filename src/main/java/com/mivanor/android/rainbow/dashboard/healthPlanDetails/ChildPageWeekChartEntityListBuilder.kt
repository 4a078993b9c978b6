/*
 * Expands a list of week chart panels into new panel entities that all share one weight trend
 * entity, while each keeps its own input panel's taskbar thumbnail responses.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

internal class ChildPageWeekChartEntityListBuilder(
    private val healthPlanWeekChartPanelList: List<HealthWeekChartPanelEntity>,
    private val needShowWeightTrendEntity: WeightTrendEntity
) {
    suspend operator fun invoke(): List<HealthWeekChartPanelEntity> {
        val weekChartPanelEntityList = mutableListOf<HealthWeekChartPanelEntity>()
        // One output entity per input panel, in the same order, so an empty input gives an empty
        // list; only taskbarThumbnailsResponses is taken from each input.
        healthPlanWeekChartPanelList.forEach {
            weekChartPanelEntityList.add(
                HealthWeekChartPanelEntity(
                    needShowWeightTrendEntity,
                    it.taskbarThumbnailsResponses
                )
            )
        }
        return weekChartPanelEntityList
    }

}
