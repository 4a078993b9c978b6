/*
 * Checks the statement screen that SplashActivity opens on a fresh install. Accepting leads to
 * LoginActivity and is remembered, declining closes the app and asks again next time, and the
 * statement's links open local agreement pages. launch builds the splash screen and opens whatever
 * it starts. fresh clears the key-value store before each test, so each test's first launch finds
 * no stored answer.
 */
package com.mivanor.android.rainbow.splash

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.WebViewUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission statement on first launch and the agreement pages it links. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * The !! fails the test when the splash screen starts no other screen.
     */
    private fun launch(): Activity = Screens.next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!

    @Test
    fun acceptOpensLoginAndIsRememberedOnTheNextLaunch() {
        val statement = launch()
        assertTrue(statement is FirstPermissionDesActivity)
        assertTrue(Screens.visibleTexts(statement).any { "《隐私政策》" in it })
        statement.findViewById<TextView>(R.id.tvDesOk).performClick()
        assertTrue(Screens.next(statement) is LoginActivity)
        // A second launch in the same test keeps the stored acceptance, so it goes straight to
        // login.
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun declineClosesTheApp() {
        val statement = launch()
        statement.findViewById<TextView>(R.id.tvDesCancel).performClick()
        assertTrue(statement.isFinishing)
        // A null here means declining started no screen.
        assertNull(shadowOf(statement).nextStartedActivity)
        assertTrue(launch() is FirstPermissionDesActivity)
    }

    @Test
    fun agreementLinksOpenTheLocalPages() {
        val statement = launch()
        val des = statement.findViewById<TextView>(R.id.tvDes)
        val text = des.text as Spanned
        // Each span's click starts a screen, and nextStartedActivity pops that intent right away,
        // so each list entry belongs to its span.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(des)
            shadowOf(statement).nextStartedActivity
        }
        val urls = listOf(WebViewUrl.USER_AGREEMENT, WebViewUrl.PRIVACY_AGREEMENT, WebViewUrl.CHILDREN_PRIVACY_AGREEMENT).map { it.url }
        // Comparing sets makes the order of the links in the text irrelevant.
        assertEquals(urls.toSet(), opened.map { it.getStringExtra("webViewUrl") }.toSet())
        val page = Screens.open(opened.first()) as H5PageActivity
        val web = page.findViewById<WebView>(R.id.mWebViewAgreement)
        // startsWith lets the page load the URL with something appended.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(opened.first().getStringExtra("webViewUrl")!!))
        // Stripping the asset prefix gives the path inside the APK's assets, and a non-empty read
        // shows the page file is bundled.
        val asset = opened.first().getStringExtra("webViewUrl")!!.removePrefix("file:///android_asset/")
        assertTrue(page.assets.open(asset).use { it.readBytes().isNotEmpty() })
    }
}
