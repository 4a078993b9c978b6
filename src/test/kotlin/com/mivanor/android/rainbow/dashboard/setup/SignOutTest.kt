/*
 * Checks the three ways a session ends: logging out from settings, the server refusing the stored
 * token when the app is opened, and deleting the account. Each path must open the login screen as
 * a new task and clear the stored token and the test-login flag, which signedOut asserts. Taps go
 * through Screens.tap on views found by id.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log out (from settings, and when the server denies the token) and delete the account. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    private fun tap(on: Activity, id: Int) = Screens.tap(on.findViewById(id))

    private fun signedOut(login: LoginActivity?) {
        // The login intent must clear the task, so no earlier screen stays under it; a null login
        // fails the test at the !!.
        assertTrue(login!!.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PreferencesWrapper.get().jwtToken)
        assertFalse(PreferencesWrapper.get().testLogin)
    }

    @Test
    fun logOutFromSettings() {
        val user = Accounts.registered()
        val setup = Navigation.settings(user)
        tap(setup, R.id.mb_exit_login)
        signedOut(Navigation.opened(setup, LoginActivity::class.java))
        // The settings screen closes itself once the login screen opens.
        assertTrue(setup.isFinishing)
    }

    @Test
    fun accessDeniedLogsOutWithAMessage() {
        val user = Accounts.registered()
        Accounts.logIn(user)
        // The app is closed (its screens destroyed, so their pending token refresh ends), the server
        // stops accepting the user's tokens (here the account is removed elsewhere) and answers
        // Sys.Api.AccessDenied, as for an expired token. The app is then opened again.
        Accounts.closeScreensLeftOpen()
        Accounts.post("user/deleteUser", JSONObject(), user.token)
        // A new MainActivity stands for reopening the app. Because the server refuses the token,
        // it goes straight to login.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signedOut(Navigation.opened(main, LoginActivity::class.java))
        assertEquals(main.getString(R.string.login_out_of_date), Accounts.waitFor { Screens.lastToast() })
    }

    @Test
    fun deleteAccountThenBackToLogin() {
        val user = Accounts.registered()
        val setup = Navigation.settings(user)
        tap(setup, R.id.sbAccountManager)
        val manager = Navigation.opened(setup, AccountManagerActivity::class.java)!!
        tap(manager, R.id.removeAccount)
        val remove = Navigation.opened(manager, RemoveAccountActivity::class.java)!!
        tap(remove, R.id.next)
        // The first tap on next starts nothing yet.
        assertNull(shadowOf(remove).nextStartedActivity)
        // Once the main looper has advanced ten seconds, the same button opens the success screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        tap(remove, R.id.next)
        val success = Navigation.opened(remove, RemoveAccountSuccessActivity::class.java)!!
        tap(success, R.id.tvKnow)
        signedOut(Navigation.opened(success, LoginActivity::class.java))
        // After deletion, verifyMobile for the deleted user's mobile must answer true. A failing
        // request becomes null and fails the equality check.
        val again = runCatching { Accounts.post("login/verifyMobile", JSONObject().put("mobile", user.mobile)) }.getOrNull()
        assertEquals(true, again)
    }
}
