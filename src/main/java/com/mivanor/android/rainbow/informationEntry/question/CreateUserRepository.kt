/*
 * Each call constructs and returns a new, uncached UserRepository.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.common.repository.UserRepository

fun createUserRepository() = UserRepository()
