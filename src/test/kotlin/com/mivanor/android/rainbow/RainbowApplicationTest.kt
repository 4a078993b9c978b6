/*
 * Tests what the process sets up when it starts, under Robolectric with AppHost and a fresh
 * install before each test. It covers the application instance shared with the database library,
 * top-activity tracking, exit closing the registered screens and the header and footer a bare
 * SmartRefreshLayout gets. It also covers the startup tasks launched by the manifest's provider
 * and the context the content provider hands to AppProvider.
 */
package com.mivanor.android.rainbow

import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.sqllibrary.DBUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mivanor.android.common.utils.AppContentProvider
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.utils.startup.AsyncAndroidStartup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** What starts with the app's process (the application, the manifest's providers). */
@RunWith(RobolectricTestRunner::class)
class RainbowApplicationTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    @Test
    fun applicationStartsItsLibrariesAndKeepsItsScreens() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RainbowApplication)
        // assertSame requires DBUtils to hold this very application instance, not just an equal
        // one.
        assertSame(app, DBUtils.getsApp())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertSame(login, ActivityUtils.getTopActivity())
        // The layout is built in code with no header or footer of its own, so the ones read below
        // are whatever defaults were in place. Accounts.idle is called before they are read.
        val refresh = SmartRefreshLayout(login).also { login.addContentView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        Accounts.idle()
        val header = refresh.refreshHeader as ClassicsHeader
        assertEquals(ContextCompat.getColor(app, R.color.white), header.findViewById<TextView>(R.id.srl_classics_title).currentTextColor)
        assertTrue(refresh.refreshFooter is ClassicsFooter)
        // The login screen registered itself; exit closes it.
        RainbowApplication.getInstance().exit()
        assertTrue(login.isFinishing)
    }

    @Test
    fun startupTasksRunFromTheManifestsProvider() {
        // Trees and logs left by earlier setup are removed first, so the tree found below and the
        // empty log check can only come from this start of the providers.
        Timber.uprootAll()
        ShadowLog.clear()
        AppHost.startProviders()
        // The tree may be planted after startProviders returns, so waitFor polls for it instead of
        // checking once.
        assertNotNull(Accounts.waitFor { Timber.forest().firstOrNull { it is AsyncAndroidStartup.NotLoggingTree } })
        // The startup library's own log is switched off by AndroidStartupConfig.
        assertTrue(ShadowLog.getLogsForTag("AndroidStartup").isEmpty())
    }

    @Test
    fun contentProviderGivesAppProviderTheContext() {
        val app = RuntimeEnvironment.getApplication()
        // autoContext is nullable, and the !! fails the test at once if the provider has not
        // filled it.
        assertSame(app, AppContentProvider.autoContext!!.applicationContext)
        assertEquals(app.packageName, AppProvider.get().packageName)
        assertEquals("请输入正确的手机号", AppProvider.get().getString(R.string.input_right_phone))
    }
}
