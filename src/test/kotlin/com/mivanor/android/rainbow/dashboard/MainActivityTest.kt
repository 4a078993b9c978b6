/*
 * Drives MainActivity under Robolectric on a fresh install. device sets the phone's maker, brand
 * and installed version, start builds and resumes a new MainActivity, and upgrade polls for the
 * version text of the upgrade popup. The tests cover when the automatic version check shows that
 * popup, its rerun after the home key, tab switching after recreation, the token refresh on start,
 * the first-run prompts kept per user and the guide flag tied to the installed version.
 */
package com.mivanor.android.rainbow.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.RomUtils
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.mine.MineFragment
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** What MainActivity does when it starts and resumes, the automatic update check included. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /** The cached phone maker would stay for the next test (AppHost closes the screens). */
    @After
    fun quiet() {
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
    }

    /** The phone: its maker and brand, and the app version installed on it (the stand-in's latest is 1.3.0, code 130). */
    private fun device(maker: String, brand: String = maker, version: String = "1.2.0", code: Long = 120) {
        ShadowBuild.setManufacturer(maker)
        ShadowBuild.setBrand(brand)
        // Clearing the cached value makes RomUtils read the maker and brand set just above, not
        // the ones from an earlier call.
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        val app = RuntimeEnvironment.getApplication()
        // The installed package's version name and code are changed in place, so by default the
        // app reports 1.2.0 and code 120, below the server's 1.3.0 and 130.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = version
            longVersionCode = code
        }
    }

    /**
     * Dismissing every shown dialog keeps a popup from one step from being found by the next
     * step's wait.
     */
    private fun closeAll() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }

    /** The version the upgrade popup offers, or null if none shows within [ms]. */
    private fun upgrade(ms: Long = 10_000) = Accounts.waitFor(ms) { Screens.inDialog<TextView>(R.id.tvUpgradeVersion)?.text?.toString() }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun upgradePopupWhenTheServerHasANewerVersion() {
        device("HUAWEI")
        val main = Accounts.logIn(Accounts.registered())!!
        // The expected text is built from the same upgrade_app_version resource filled with 1.3.0,
        // so the check does not depend on the resource's wording.
        assertEquals(main.getString(R.string.upgrade_app_version, "1.3.0"), upgrade())
        Screens.inDialog<View>(R.id.tvUpgradeCancel)!!.performClick()
        Accounts.idle()
        assertNull(Screens.inDialog<View>(R.id.tvUpgradeVersion))
    }

    @Test
    fun automaticCheckOnlyOnXiaomiHuaweiOrHonorWithAnOlderVersion() {
        device("samsung")
        Accounts.logIn(Accounts.registered())
        // A 3 second wait is used wherever no popup is expected, so these negative cases don't sit
        // through the 10 second default.
        assertNull(upgrade(3000))
        closeAll()
        // The server's store already carries this version.
        device("Xiaomi", version = "1.3.0", code = 130)
        start()
        // The installed code equals the server's 130, so even an accepted maker is offered
        // nothing.
        assertNull(upgrade(3000))
        closeAll()
        // Honor by brand alone.
        device("Unknown", brand = "HONOR")
        start()
        assertNotNull(upgrade())
    }

    @Test
    fun homeKeyRunsTheVersionCheckAgainOnTheNextResume() {
        device("Xiaomi")
        Accounts.logIn(Accounts.registered())
        upgrade()
        closeAll()
        // The popup from logging in has been closed, so the one awaited next must come from this
        // new start's own check.
        val main = start()
        assertNotNull(upgrade())
        Screens.inDialog<View>(R.id.tvUpgradeCancel)!!.performClick()
        // closeDialogs sends the close-system-dialogs broadcast with the given reason extra, as
        // the platform does for the home key or the power menu, and then idles so the receiver has
        // run before the resume.
        fun closeDialogs(reason: String) = main.get().sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason)).also { Accounts.idle() }
        // Other reasons to close the system dialogs don't count.
        closeDialogs("globalactions")
        main.pause().resume()
        // After the globalactions reason a resume shows nothing. Only the homekey reason below
        // brings the check back on the next resume.
        assertNull(upgrade(3000))

        closeDialogs("homekey")
        main.pause().resume()
        assertNotNull(upgrade())
    }

    @Test
    fun tabsSwitchAfterTheScreenIsRecreated() {
        Accounts.logIn(Accounts.registered())
        closeAll()
        // recreate destroys and rebuilds the activity, so the tab fragments come back from saved
        // state. Tapping menuMine afterwards must leave MineFragment as the only shown one among
        // the three tags.
        val main = start().recreate()
        main.get().findViewById<View>(R.id.menuMine).performClick()
        Accounts.idle()
        val tabs = listOf("healthManager", "healthRecord", "mine").mapNotNull { main.get().supportFragmentManager.findFragmentByTag(it) }
        assertEquals(listOf(MineFragment::class.java), tabs.filter { !it.isHidden }.map { it.javaClass })
    }

    @Test
    fun tokenRefreshedOnStart() {
        val user = Accounts.registered()
        Accounts.logIn(user)
        val before = PreferencesWrapper.get().jwtToken
        start()
        // The refresh finishes in the background, so the test polls for a token different from the
        // one saved at login. It then proves the new token is accepted by fetching the user's
        // information with it.
        val after = Accounts.waitFor { PreferencesWrapper.get().jwtToken.takeIf { it != before } }!!
        val info = Accounts.post("userInformation/getUserInformationByUserId", JSONObject(), after) as JSONObject
        assertEquals("172", info.getString("height"))
    }

    @Test
    fun firstRunPromptsOncePerUser() {
        val main = Accounts.logIn(Accounts.registered())!!
        // Logging in a new user shows two prompts, one holding tvOpinion and one holding tv_right.
        // Tapping the tvOpinion view leads on to HuaweiAuthorizedActivity.
        val agree = Accounts.waitFor { Screens.inDialog<View>(R.id.tvOpinion) }!!
        assertNotNull(Accounts.waitFor { Screens.inDialog<View>(R.id.tv_right) })
        agree.performClick()
        // Started activities are drained one by one until that screen turns up, because others may
        // have been started before it.
        val offer = Accounts.waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HuaweiAuthorizedActivity::class.java.name }
        }!!
        // Handing back RESULT_CANCELED must make the screen toast 授权已取消, meaning that
        // authorization was cancelled.
        shadowOf(main).receiveResult(offer, Activity.RESULT_CANCELED, null)
        assertEquals("授权已取消", Accounts.waitFor { Screens.lastToast() })
        closeAll()

        start()
        // A second start for the same user must show neither prompt within 3 seconds.
        assertNull(Accounts.waitFor(3000) { Screens.inDialog<View>(R.id.tvOpinion) ?: Screens.inDialog<View>(R.id.tv_right) })

        // Another user on this phone gets them again.
        Accounts.logIn(Accounts.registered())
        assertNotNull(Accounts.waitFor { Screens.inDialog<View>(R.id.tvOpinion) })
        assertNotNull(Accounts.waitFor { Screens.inDialog<View>(R.id.tv_right) })
    }

    @Test
    fun guideLayerFollowsTheInstalledVersion() {
        device("robolectric", version = "1.3.0", code = 130)
        Accounts.logIn(Accounts.registered())
        val prefs = PreferencesWrapper.get()
        // The test expects the window focus to store the installed code and reset the guide flag.
        // It also expects a later focus with the same code to keep the flag, while the code 131
        // resets it again.
        start().windowFocusChanged(true)
        assertEquals(130, prefs.appVersionCode)
        assertFalse(prefs.hasHealthManagementGuidePageDisplayed)
        // Once the guide was seen, the next focus asks for the Huawei data status, once a login.
        prefs.hasHealthManagementGuidePageDisplayed = true
        start().windowFocusChanged(true)
        assertTrue(prefs.hasHealthManagementGuidePageDisplayed)
        assertFalse(prefs.reLogin)
        device("robolectric", version = "1.3.1", code = 131)
        start().windowFocusChanged(true)
        assertEquals(131, prefs.appVersionCode)
        assertFalse(prefs.hasHealthManagementGuidePageDisplayed)
    }
}
