/*
 * Lazily built UserRepository, left non-private so extensions like refreshTokenResult reach it.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.repository.UserRepository

    val mUserRepository: UserRepository by lazy {
        UserRepository()
    }
