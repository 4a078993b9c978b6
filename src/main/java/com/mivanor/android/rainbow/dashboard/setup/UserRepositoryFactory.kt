/*
 * Builds a new UserRepository on every call and caches none.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.repository.UserRepository

internal object UserRepositoryFactory : () -> UserRepository {
    override fun invoke(): UserRepository = UserRepository()
}
