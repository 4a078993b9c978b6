/*
 * Acts as a no-argument factory function that creates a new health plan repository on each call.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import com.mivanor.android.common.repository.HealthPlanRepository

/**
 * @description:  HealthPlanRepositoryFactory
 */
object HealthPlanRepositoryFactory : (() -> HealthPlanRepository) {
    override fun invoke(): HealthPlanRepository {
        return HealthPlanRepository()
    }
}
