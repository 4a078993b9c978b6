package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.repository.UserRepository

/**
 * 用户仓库初始化器
 */
internal val userRepositoryInitializer: () -> UserRepository = { UserRepository() }
