/*
 * Gives out one lazily built EnvConfig, which has no members of its own.
 */
package com.mivanor.android.rainbow.utils

class EnvConfig {
  companion object {
    private val INSTANCE by lazy {
      EnvConfig()
    }

    @JvmStatic
    fun get(): EnvConfig {
      return INSTANCE
    }
  }
}
