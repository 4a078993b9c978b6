/*
 * Supplies the android-startup library's configuration, setting its logger level to NONE so the
 * library's own log output is suppressed.
 */
package com.mivanor.android.rainbow.utils.startup

import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import com.rousetime.android_startup.provider.StartupProviderConfig

class AndroidStartupConfig : StartupProviderConfig {

    override fun getConfig(): StartupConfig = StartupConfig.Builder()
        .setLoggerLevel(LoggerLevel.NONE)
        .build()
}
