/*
 * Walks through real-name verification, started from the account manager and from the main
 * screen's tip, and reads the user's record back from the server to confirm each step. The filling
 * screen takes a name and an ID number through input dialogs, shows an error line for rejected
 * values, and enables its next step only when both are accepted. That next step saves the identity
 * on the server and starts the safety-tips screen for a result. The tips screen enables its button
 * only while its consent box is checked, runs the face check and answers the filling screen, which
 * then finishes. faceVerifySuccess is set after a passed check and is false again once another
 * user logs in.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.fenvonix.facerecognition.ProtocalActivity
import com.fenvonix.facerecognition.VerifyIdentityActivity
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.settings
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Real-name verification from the account manager (name and ID number, safety tips, face check). */
@RunWith(RobolectricTestRunner::class)
class RealNameVerificationTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * The ID number typed in each flow. nameAndIdNumberChecks expects it to be accepted, and the
     * passed check expects it stored on the server.
     */
    private val id = "11010519491231002X"

    private fun serverUser(user: Accounts.User): JSONObject =
        (URL("https://api.example:4443/api/health/user/getUserById").openConnection() as HttpsURLConnection)
            .apply { setRequestProperty("tc-token", user.token) }
            .inputStream.bufferedReader().use { JSONObject(it.readText()).getJSONObject("data") }

    /** Mine → 设置 → 账号管理 → the real-name row of a user not yet verified. */
    private fun filling(user: Accounts.User): IdentityInformationFillingActivity {
        val manager = opened(settings(user).apply { tap(R.id.sbAccountManager) }, AccountManagerActivity::class.java)!!
        // Waits for the unverified label, because only then does the real-name row open the
        // filling screen rather than the info screen.
        Accounts.waitFor { Screens.visibleTexts(manager).takeIf { "未实名" in it } }!!
        return opened(manager.apply { tap(R.id.sbAccountRealNameInfo) }, IdentityInformationFillingActivity::class.java)!!
    }

    /** Taps the row [row] and types [text] in its input dialog. */
    private fun Activity.enter(row: Int, text: String) {
        tap(row)
        // The row opens a dialog with a text field, and its confirm button hands the text to the
        // screen.
        Screens.inDialog<EditText>(R.id.et_text)!!.setText(text)
        Screens.inDialog<View>(R.id.tv_sure)!!.performClick()
        // Lets the screen validate the text and update its error line and next button before the
        // caller checks them.
        Accounts.idle()
    }

    /**
     * Returns null while the error line is hidden, so tests compare accepted input with null.
     */
    private fun error(screen: Activity) = screen.findViewById<TextView>(R.id.tvError).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** The safety tips after the filling screen's 下一步; answers the request it started and the tips screen. */
    private fun safetyTips(filling: Activity, name: String): Pair<Intent, Activity> {
        filling.enter(R.id.sb_identity_name, name)
        filling.enter(R.id.sb_identity_number, id)
        filling.tap(R.id.ctab_next_step)
        // The next step starts the tips screen asynchronously, so the test waits for its intent.
        val request = Accounts.waitFor { shadowOf(filling).nextStartedActivity }!!
        assertEquals(VerifyIdentityActivity::class.java.name, request.component!!.className)
        val tips = Screens.open(request)
        // The tips screen greets the user by the name typed on the filling screen.
        assertTrue(Screens.visibleTexts(tips).any { it.startsWith("$name，您好！") })
        // Clears toasts from the filling screen, so later lastToast calls read only the tips
        // screen's toasts.
        ShadowToast.reset()
        // Returns the request so the filling screen can later be given the tips screen's answer.
        return request to tips
    }

    @Test
    fun verifyFromTheMainScreensTip() {
        val user = Accounts.registered()
        val main = Accounts.logIn(user)!!
        // Accepts the tip dialog that the main screen shows after login.
        Accounts.waitFor { Screens.inDialog<View>(R.id.tvOpinion) }!!.performClick()
        // Searches the started activities for the authorization offer that the main screen starts
        // first.
        val offer = Accounts.waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HuaweiAuthorizedActivity::class.java.name } }!!
        // Declining the offer lets the main screen go on to its next dialog, whose right-hand
        // button opens the filling screen.
        shadowOf(main).receiveResult(offer, Activity.RESULT_CANCELED, null)
        Accounts.waitFor { Screens.inDialog<View>(R.id.tv_right) }!!.performClick()
        val filling = opened(main, IdentityInformationFillingActivity::class.java)!!

        val (request, verify) = safetyTips(filling, "张三")
        // The identity is on the server as soon as the next step succeeds, before any face check.
        assertEquals(id, serverUser(user).getString("idCard"))
        // Without consent, the button stays disabled.
        assertFalse(verify.findViewById<View>(R.id.next).isEnabled)
        verify.findViewById<CheckBox>(R.id.check).isChecked = true
        assertTrue(verify.findViewById<View>(R.id.next).isEnabled)
        verify.tap(R.id.next)
        assertEquals("身份识别成功", Accounts.waitFor { Screens.lastToast() })
        Accounts.waitFor { verify.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // The filling screen receives the tips screen's own result intent, as the platform would
        // hand it back.
        shadowOf(filling).receiveResult(request, Activity.RESULT_OK, shadowOf(verify).resultIntent)
        assertTrue(filling.isFinishing)
        val held = serverUser(user)
        // Status 1, the name and the ID number are stored together once the face check passes.
        assertEquals(listOf(1, "张三", id), listOf(held.getInt("realnameStatus"), held.getString("username"), held.getString("idCard")))
        // Remembered for this user only.
        assertTrue(PreferencesWrapper.get().faceVerifySuccess)
        // Logging in as a new user shows that the flag is not carried over to that user.
        Accounts.logIn(Accounts.registered())
        assertFalse(PreferencesWrapper.get().faceVerifySuccess)
    }

    @Test
    fun refusedWithoutConsentAndWhenTheIdentityChangedMeanwhile() {
        val user = Accounts.registered()
        val filling = filling(user)
        val (_, tips) = safetyTips(filling, "李四")
        val check = tips.findViewById<CheckBox>(R.id.check)
        check.isChecked = true
        // Unchecking after checking disables the button again.
        check.isChecked = false
        assertFalse(tips.findViewById<View>(R.id.next).isEnabled)
        // The rules' link shows their page.
        val terms = tips.findViewById<TextView>(R.id.tvTips)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(terms) }
        val page = Screens.next(tips) as ProtocalActivity
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.proWeb)).lastLoadedUrl.startsWith("https://privacy.qq.com/"))

        // Another identity is saved for this account (on another phone) before the face check starts.
        Accounts.post("user/saveIdentityCard", JSONObject().put("idCard", "110101199003070011").put("username", "王五"), user.token)
        // Consent is given again only after the server-side identity has changed.
        check.isChecked = true
        tips.tap(R.id.next)
        // The face check fails with a toast. The tips screen finishes with RESULT_CANCELED, while
        // the filling screen stays open and the account stays unverified.
        assertEquals("获取faceID失败请重试", Accounts.waitFor { Screens.lastToast() })
        assertTrue(tips.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tips).resultCode)
        assertFalse(filling.isFinishing)
        assertEquals(0, serverUser(user).getInt("realnameStatus"))
        assertFalse(PreferencesWrapper.get().faceVerifySuccess)
    }

    @Test
    fun nameAndIdNumberChecks() {
        val filling = filling(Accounts.registered())
        val next = filling.findViewById<View>(R.id.ctab_next_step)
        // A one-character name and a seven-character name are refused, while a four-character name
        // is accepted.
        filling.enter(R.id.sb_identity_name, "张")
        assertEquals("您输入的姓名不合法", error(filling))
        filling.enter(R.id.sb_identity_name, "欧阳娜娜娜娜娜")
        assertEquals("您输入的姓名不合法", error(filling))
        filling.enter(R.id.sb_identity_name, "欧阳娜娜")
        assertEquals(null, error(filling))
        // Only digits and X are taken; a wrong check character is refused.
        filling.enter(R.id.sb_identity_number, "11010519491231002x")
        // The lowercase x is dropped as it is typed, leaving seventeen digits, which are refused.
        assertTrue("11010519491231002" in Screens.visibleTexts(filling))
        assertEquals("您输入的证件号码不合法", error(filling))
        filling.enter(R.id.sb_identity_number, "110105194912310021")
        assertEquals("您输入的证件号码不合法", error(filling))
        // The button stays disabled while the ID number is refused, even though the name is valid.
        assertFalse(next.isEnabled)
        filling.enter(R.id.sb_identity_number, id)
        assertEquals(null, error(filling))
        assertTrue(next.isEnabled)
        // A fifteen-digit number keeps the button enabled.
        filling.enter(R.id.sb_identity_number, "110105491231002")
        assertTrue(next.isEnabled)
        // Invalidating the name afterwards disables the button again, so the button depends on
        // both fields.
        filling.enter(R.id.sb_identity_name, "张")
        assertFalse(next.isEnabled)
    }
}
