package com.mivanor.android.rainbow.testing

import android.app.Activity
import android.view.View
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.setup.SetupActivity
import org.robolectric.Shadows.shadowOf

/** Moving through the app's screens as a user does. */
object Navigation {
    /** Taps [id] on this screen as Screens.tap does. */
    fun Activity.tap(id: Int) = Screens.tap(findViewById<View>(id))

    /** The first screen of type [type] that [from] starts, built and shown; others it starts meanwhile are skipped. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> opened(from: Activity, type: Class<T>): T? = Accounts.waitFor {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }?.let { Screens.open(it) as T }

    /** Signs [user] in and opens the Mine tab; answers the main screen. */
    fun mineTab(user: Accounts.User): Activity = Accounts.logIn(user)!!.apply { tap(R.id.menuMine) }

    /** Signs [user] in and opens Mine → 设置. */
    fun settings(user: Accounts.User): SetupActivity = opened(mineTab(user).apply { tap(R.id.mb_setup) }, SetupActivity::class.java)!!
}
