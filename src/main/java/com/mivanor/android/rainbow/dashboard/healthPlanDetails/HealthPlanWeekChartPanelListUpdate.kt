/*
 * Works as a state reducer: invoking it returns a copy of the given HealthPlanDetailsViewState
 * with only the week chart panel list replaced.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity

class HealthPlanWeekChartPanelListUpdate(private val healthWeekChartPanelEntitylist : List<HealthWeekChartPanelEntity>): (HealthPlanDetailsViewState) -> HealthPlanDetailsViewState{
    override fun invoke(old: HealthPlanDetailsViewState): HealthPlanDetailsViewState {
        return old.copy(healthPlanWeekChartPanelList = healthWeekChartPanelEntitylist)
    }
}
