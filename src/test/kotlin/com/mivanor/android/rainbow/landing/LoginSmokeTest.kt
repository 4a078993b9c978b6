package com.mivanor.android.rainbow.landing

import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginSmokeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun smsLoginOpensMain() {
        val next = Accounts.logIn(Accounts.registered())
        assertTrue("opened $next", next is MainActivity)
    }
}
