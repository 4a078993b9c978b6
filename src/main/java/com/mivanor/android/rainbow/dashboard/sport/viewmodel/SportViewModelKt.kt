/*
 * Holds top-level state shared by the sport view models: a mutable user-info holder, two service
 * handles and repositories.
 */
@file:JvmName("SportViewModelKt")

package com.mivanor.android.rainbow.dashboard.sport.viewmodel

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.common.repository.HealthRepository
import com.mivanor.android.common.repository.SportRepository

var mUserInfoBean: UserInfoBean? = null

val mService: RainbowService = RetrofitClient.rainbowService

val mService2: RainbowService = RetrofitClient.rainbowService2

/**
 * Built on first access through lazy, which synchronizes creation by default.
 */
internal val mSportRepository by lazy {
    SportRepository()
}

private val mHealthRepository by lazy {
    HealthRepository()
}
