/*
 * Holds one PgyerRepository, created only on first access through lazy.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.repository.PgyerRepository

    private val mPgyerRepository: PgyerRepository by lazy {
        PgyerRepository()
    }
