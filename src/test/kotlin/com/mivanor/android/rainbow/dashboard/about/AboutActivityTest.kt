/*
 * Opens About from the settings screen of a newly registered user. It checks that each agreement
 * row starts a screen with its WebViewUrl entry's url in the webViewUrl extra, and that the ICP
 * record link is opened in a browser only when one exists.
 */
package com.mivanor.android.rainbow.dashboard.about

import android.content.Intent
import android.content.pm.ResolveInfo
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.settings
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.WebViewUrl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About, its agreement pages and the ICP record link. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun agreementsAndIcpLink() {
        Accounts.freshInstall()
        val about = opened(settings(Accounts.registered()).apply { tap(R.id.sb_about) }, AboutActivity::class.java)!!
        val rows = mapOf(R.id.sb_user_agreement to WebViewUrl.USER_AGREEMENT, R.id.sb_privacy_agreement to WebViewUrl.PRIVACY_AGREEMENT,
            R.id.sb_children_privacy_agreement to WebViewUrl.CHILDREN_PRIVACY_AGREEMENT)
        // Each tap is checked against nextStartedActivity right away, so every row has to start
        // exactly one activity for the following rows to line up.
        for ((row, page) in rows) {
            about.tap(row)
            assertEquals(page.url, shadowOf(about).nextStartedActivity.getStringExtra("webViewUrl"))
        }

        about.tap(R.id.tvICP)
        // With no activity able to open the link, the screen toasts 请安装浏览器, asking for a browser
        // to be installed, instead of starting anything.
        assertEquals("请安装浏览器", Accounts.waitFor { Screens.lastToast() })
        // Registering a resolver for that exact view intent lets the second tap start it. Its data
        // string must then be the record link itself.
        shadowOf(about.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://beian.miit.gov.cn/#/home")),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        about.tap(R.id.tvICP)
        assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(about).nextStartedActivity.dataString)
    }
}
