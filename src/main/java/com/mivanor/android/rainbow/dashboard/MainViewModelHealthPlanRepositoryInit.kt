/*
 * Holds one HealthPlanRepository, created only on first access through lazy.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.repository.HealthPlanRepository

    private val mHealthPlanRepository: HealthPlanRepository by lazy {
        HealthPlanRepository()
    }
