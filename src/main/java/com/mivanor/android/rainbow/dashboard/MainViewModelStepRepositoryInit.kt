/*
 * Holds one StepRepository, created only on first access through lazy.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.repository.StepRepository

    private val mStepRepository: StepRepository by lazy {
        StepRepository()
    }
