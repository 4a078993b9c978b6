/*
 * Drives the settings screens under Robolectric against the test backend, then checks both what
 * the screens show and what the server holds afterwards. Each test starts from
 * Accounts.freshInstall with no toasts recorded. It registers users through Accounts, opens the
 * settings or account manager screen, taps views and fills fields, and reads the outcome from
 * toasts, dialogs and visible texts. serverUser reads a user's record from the server with that
 * user's token, so a change made on screen is confirmed outside the app. The toast and code
 * helpers wait for fresh values, so when they are called relative to the taps matters.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Backend
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.settings
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import java.io.File
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account manager, clearing the cache and the update check in settings. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Runs before each test, so accounts, stored preferences and recorded toasts from an earlier
     * test don't carry over.
     */
    @Before
    fun fresh() {
        Accounts.freshInstall()
        ShadowToast.reset()
    }

    /** What the server holds about [user] (getUserById). */
    private fun serverUser(user: Accounts.User): JSONObject =
        (URL("https://api.example:4443/api/health/user/getUserById").openConnection() as HttpsURLConnection)
            .apply { setRequestProperty("tc-token", user.token) }
            .inputStream.bufferedReader().use { JSONObject(it.readText()).getJSONObject("data") }

    /**
     * Taps the account manager row on a new settings screen and returns the screen it opened. The
     * !! fails the test when no AccountManagerActivity was started.
     */
    private fun accountManager(user: Accounts.User) = opened(settings(user).apply { tap(R.id.sbAccountManager) }, AccountManagerActivity::class.java)!!

    /**
     * Waits for a toast, then clears the record, so the next call can only return a toast shown
     * after this one.
     */
    private fun toast() = Accounts.waitFor { Screens.lastToast() }.also { ShadowToast.reset() }

    /**
     * Polls the backend for the SMS code sent to mobile. A failing lookup counts as no code yet,
     * and a code equal to earlier is ignored, so a code from a previous send is not reused.
     */
    private fun code(mobile: String, earlier: String?) = Accounts.waitFor { runCatching { Backend.smsCode(mobile) }.getOrNull()?.takeIf { it != earlier } }!!

    @Test
    fun bindMobileAfterItsRefusals() {
        val user = Accounts.registered()
        // A second registered user, whose mobile serves as a number already bound to another
        // account.
        val taken = Accounts.registered().mobile
        val manager = accountManager(user)
        // The mobile is unbound meanwhile (on another phone).
        Accounts.post("login/sendMobileCaptcha", JSONObject().put("mobile", user.mobile).put("type", 4))
        Accounts.post("login/verifyMobileCaptcha", JSONObject().put("mobile", user.mobile).put("captcha", Backend.smsCode(user.mobile)))
        Accounts.post("user/unbindMobile", JSONObject(), user.token)
        // Starts the manager again from its own intent, so it loads the account without a mobile.
        val refreshed = Screens.open(manager.intent)
        assertTrue(Accounts.waitFor { Screens.visibleTexts(refreshed).takeIf { "绑定手机号" in it } } != null)
        val bind = opened(refreshed.apply { tap(R.id.sbAccountPhoneNumber) }, BindingMobileActivity::class.java)!!

        bind.findViewById<EditText>(R.id.etBindPhone).setText(taken)
        ShadowToast.reset()
        bind.tap(R.id.tvSendCode)
        // The first number belongs to the second user, so sending a code is refused with a toast.
        assertEquals("手机号已绑定其他账号，如需绑定请先解绑该手机号", toast())

        val mobile = Accounts.newMobile()
        bind.findViewById<EditText>(R.id.etBindPhone).setText(mobile)
        bind.tap(R.id.tvSendCode)
        assertEquals("验证码已发送", toast())
        val right = code(mobile, null)
        // Types a wrong code that differs from the right one only in its last digit, raised by one
        // modulo 10: a code ending in 9 is typed ending in 0.
        bind.findViewById<EditText>(R.id.etBindCode).setText(right.dropLast(1) + ((right.last() - '0' + 1) % 10))
        bind.tap(R.id.ctabSure)
        assertEquals("验证码错误", toast())

        bind.findViewById<EditText>(R.id.etBindCode).setText(right)
        bind.tap(R.id.ctabSure)
        assertEquals("绑定成功", Accounts.waitFor { Screens.inDialog<TextView>(R.id.tvContentSuccess)?.text?.toString() })
        // Advances the main looper by three seconds so that work delayed after the success dialog
        // runs. Only then is the screen expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(bind.isFinishing)
        // The new number must be stored on the server, not only shown on screen.
        assertEquals(mobile, serverUser(user).getString("mobile"))
    }

    @Test
    fun unbindMobileWithACode() {
        val user = Accounts.registered()
        val manager = accountManager(user)
        // The mobile as the manager shows it: the first three and last three digits around four
        // asterisks, e.g. 12345678901 becomes 123****901.
        val masked = user.mobile.take(3) + "****" + user.mobile.takeLast(3)
        assertTrue(Accounts.waitFor { Screens.visibleTexts(manager).takeIf { masked in it } } != null)
        val unbind = opened(manager.apply { tap(R.id.sbAccountPhoneNumber) }, UnbindMobileActivity::class.java)!!
        assertEquals("当前绑定的手机号：$masked", unbind.findViewById<TextView>(R.id.tvBindMobile).text.toString())
        unbind.tap(R.id.btnUnBindMobile)
        // Tapping unbind starts the code screen for a result; the request is kept so it can be
        // answered later.
        val request = shadowOf(unbind).nextStartedActivity
        val start = Screens.open(request)
        // The code already on the backend before this send, so code() waits for the one this send
        // produces.
        val earlier = Backend.smsCode(user.mobile)
        start.tap(R.id.tvSendCode)
        start.findViewById<EditText>(R.id.et_bind_code).setText(code(user.mobile, earlier))
        start.tap(R.id.ctabSure)
        assertEquals("解绑成功", Accounts.waitFor { Screens.inDialog<TextView>(R.id.tvContentSuccess)?.text?.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The code screen reports RESULT_OK, and handing that result to the unbind screen makes it
        // finish as well.
        assertEquals(Activity.RESULT_OK, shadowOf(start).resultCode)
        shadowOf(unbind).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(start.isFinishing && unbind.isFinishing)
        // The server then holds no mobile for the user.
        assertTrue(serverUser(user).isNull("mobile"))
    }

    @Test
    fun realNameInfoIsMasked() {
        val user = Accounts.registered()
        // These three posts give the user a real-name record on the server before the manager
        // opens. The manager then shows the verified label, and its real-name row opens the info
        // screen.
        Accounts.post("user/saveIdentityCard", JSONObject().put("idCard", "11010519491231002X").put("username", "张三"), user.token)
        Accounts.post("ocr/startOcr", JSONObject().put("name", "张三").put("idCard", "11010519491231002X"), user.token)
        Accounts.post("user/saveOcr", JSONObject().put("realnameStatus", 1), user.token)
        val manager = accountManager(user)
        assertTrue(Accounts.waitFor { Screens.visibleTexts(manager).takeIf { "已实名" in it } } != null)
        val info = opened(manager.apply { tap(R.id.sbAccountRealNameInfo) }, RealNamInfoActivity::class.java)!!
        // The ID number is shown with only its first three and last four characters, and eleven
        // asterisks between them.
        assertTrue(Screens.visibleTexts(info).containsAll(listOf("张三", "身份证", "110***********002X")))
    }

    @Test
    fun clearCacheAfterConfirming() {
        val user = Accounts.registered()
        // Writes a 300 KB file in a subfolder of the cache directory, so the size shown in
        // settings is at least 300.
        File(RuntimeEnvironment.getApplication().cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(300 * 1024))
        val setup = settings(user)
        val before = Screens.visibleTexts(setup)
        // If the check fails, the message lists the visible texts; it passes only when an entry
        // ends in KB with a value of 300 or more.
        assertTrue(before.toString(), before.any { it.endsWith("KB") && it.removeSuffix("KB").toDouble() >= 300 })
        setup.tap(R.id.sb_clear_cache)
        // The main screen's first-run tip may show meanwhile: the dialog is found by its text.
        Screens.dialogWith("确定要清除缓存吗？")!!.findViewById<View>(R.id.tv_right).performClick()
        // After confirming, the row shows 0K and the cache directory is empty, subfolder included.
        assertTrue(Screens.visibleTexts(setup).contains("0K"))
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.listFiles()!!.isEmpty())
    }

    @Test
    fun checkForUpdatesInSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Changes the installed version code in place; the settings screen reads it when the check
        // runs.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        installed.longVersionCode = 130
        val setup = settings(Accounts.registered())
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.sb_check_for_updates).visibility)
        setup.tap(R.id.sb_check_for_updates)
        // With version code 130, the check reports the app is current. Dismissing the dialog lets
        // the next check show its own.
        Accounts.waitFor { Screens.dialogWith("当前已是最新版本") }!!.dismiss()

        installed.longVersionCode = 120
        setup.tap(R.id.sb_check_for_updates)
        // With version code 120, the same check offers version 1.3.0, and the dialog's right-hand
        // button accepts it.
        Accounts.waitFor { Screens.dialogWith("检测到新版本 1.3.0，是否更新？") }!!.findViewById<View>(R.id.tv_right).performClick()
        // Takes the last started activity, skipping any started earlier; it must be a view intent
        // for the download page.
        val browser = generateSequence { shadowOf(setup).nextStartedActivity }.last()
        assertEquals(Uri.parse("https://www.pgyer.com/rainbow-release"), browser.data)
        assertEquals(Intent.ACTION_VIEW, browser.action)
    }
}
