package com.mivanor.android.rainbow.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's part of starting the app that Robolectric leaves out: Android creates the manifest's
 * content providers when it starts the app's process (AppContentProvider hands out the context,
 * the android-startup provider runs the startups). Also starts the backend stand-in, and closes
 * the screens each test leaves open.
 * Use as `@get:Rule val app = AppHost()`.
 */
class AppHost : ExternalResource() {
    override fun before() {
        Backend.ensureStarted()
        startProviders()
    }

    override fun after() = Accounts.closeScreensLeftOpen()

    companion object {
        @JvmStatic
        fun startProviders() {
            val app = RuntimeEnvironment.getApplication()
            val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
            val info = app.packageManager.getPackageInfo(app.packageName, flags)
            info.providers?.forEach { provider ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(provider.name) as Class<out ContentProvider>
                Robolectric.buildContentProvider(type).create(provider)
            }
        }
    }
}
