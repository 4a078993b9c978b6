/*
 * Supplies a newly constructed HealthPlanRepository on every call, as a function object.
 */
package com.mivanor.android.rainbow.dashboard.healthPlanDetails

import com.mivanor.android.common.repository.HealthPlanRepository

internal object HealthPlanRepositoryFactory : () -> HealthPlanRepository {
    override fun invoke(): HealthPlanRepository {
        return HealthPlanRepository()
    }
}
