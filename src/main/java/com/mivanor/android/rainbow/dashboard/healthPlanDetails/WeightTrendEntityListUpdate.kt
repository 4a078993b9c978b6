/*
 * Works as a state reducer: invoking it returns a copy of the given state where only the weight
 * trend list is replaced.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity

class WeightTrendEntityListUpdate(private val weightTrendEntityList: List<WeightTrendEntity>): (HealthPlanDetailsViewState) -> HealthPlanDetailsViewState{
    override fun invoke(old: HealthPlanDetailsViewState): HealthPlanDetailsViewState {
        return old.copy(weightTrendEntityList = weightTrendEntityList)
    }
}
