package com.mivanor.android.rainbow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.mivanor.android.rainbow.splash.SplashActivity
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): Robolectric is the app's host here. This starts the backend
 * stand-in, launches the manifest's launcher activity and then each activity the app itself starts,
 * and prints every screen it reaches (the activity and its visible texts). It adds no route.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val host = AppHost()

    @Test
    fun start() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val seen = mutableSetOf<String>()
        while (intent != null && seen.add(intent.component!!.className)) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== screen: ${type.name}")
            Screens.visibleTexts(activity).forEach { println("   $it") }
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        }
    }
}
