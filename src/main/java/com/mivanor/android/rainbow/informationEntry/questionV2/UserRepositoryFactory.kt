/*
 * A function object that builds a new UserRepository on every call, with no caching.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.common.repository.UserRepository

object UserRepositoryFactory : () -> UserRepository {
    override fun invoke(): UserRepository {
        return UserRepository()
    }
}
