/*
 * Drives the password screens end to end under Robolectric against the test backend: a first login
 * with an SMS code that leads to SetNewPasswordActivity, the forgot-password flow through
 * ForgotPasswordActivity and ForgotPasswordSetActivity, and registration on
 * RegisterAccountActivity. Set-up and checks go through Accounts.post outside the app, while the
 * user's steps go through type and tap on real views. Each test starts from a cleared key-value
 * store and uses new mobiles from Accounts.newMobile. Each outcome is then proved with a separate
 * server login, through passwordLogin or Accounts.post.
 */
package com.mivanor.android.rainbow.landing.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.guide.GuideActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Backend
import com.mivanor.android.rainbow.testing.Screens
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The initial password after a first login, forgot password and register. */
@RunWith(RobolectricTestRunner::class)
class PasswordAndRegisterTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = Screens.tap(findViewById(id))

    /**
     * Waits up to ten seconds for any toast, then resets the toast record so the next call cannot
     * return the same toast again.
     */
    private fun awaitToast(): String? = Accounts.waitFor { Screens.lastToast() }.also { ShadowToast.reset() }

    /** What the server answers to a password login, or its error. */
    private fun passwordLogin(mobile: String, password: String): Any? = runCatching {
        // The password goes as lowercase hex MD5. BigInteger(1, …) reads the digest as unsigned,
        // and %032x keeps leading zeros, so a digest starting with byte 0x0a gives "0a…" rather
        // than "a…".
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(password.toByteArray())))
        // When the backend answers with errors, Accounts.post throws and getOrElse returns the
        // message, which holds the path and the errors. Callers tell the two cases apart as
        // JSONObject versus String.
        Accounts.post("login/doLogin", JSONObject().put("account", mobile).put("password", md5).put("type", 1))
    }.getOrElse { it.message }

    private fun Activity.setPasswordTwice(password: String): TextView {
        type(R.id.etNewPassword, password)
        type(R.id.etNewPasswordAgain, password)
        tap(R.id.ctabSure)
        // The !! fails the test here if no dialog holding tvBack shows within the wait; callers
        // then check that button's text.
        return Accounts.waitFor { Screens.inDialog<TextView>(R.id.tvBack) }!!
    }

    @Test
    fun firstLoginSetsAnInitialPasswordThenShowsTheGuide() {
        val mobile = Accounts.newMobile()
        Accounts.post("login/sendMobileCaptcha", JSONObject().put("mobile", mobile).put("type", 2))
        // The user has only a mobile and no password, and the test expects the app to open
        // SetNewPasswordActivity rather than the main screen.
        val set = Accounts.logIn(Accounts.User(mobile, "", "", ""))
        assertTrue("opened $set", set is SetNewPasswordActivity)
        val enter = set!!.setPasswordTwice("Rainbow456")
        assertEquals("进入", enter.text.toString())
        enter.performClick()
        assertTrue(Screens.next(set) is GuideActivity)
        // The cast fails if the server refused the new password, and firstLogin false shows the
        // initial password was stored.
        assertEquals(false, (passwordLogin(mobile, "Rainbow456") as JSONObject).getBoolean("firstLogin"))
    }

    @Test
    fun forgotPasswordResetsItBySms() {
        val user = Accounts.registered()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.tvLoginType)
        login.tap(R.id.tv_forgot_password)
        val forgot = Screens.next(login)!!
        assertTrue(forgot is ForgotPasswordActivity)

        forgot.type(R.id.etAccountPhone, Accounts.newMobile())
        forgot.tap(R.id.tvSendCode)
        // A mobile that was never registered is refused with a toast.
        assertEquals(forgot.getString(R.string.is_not_register_mobile), awaitToast())

        forgot.type(R.id.etAccountPhone, user.mobile)
        // Reading the previous code first lets the assertion below prove that the tap sent a fresh
        // one.
        val earlier = Backend.smsCode(user.mobile)
        // This is the second tap on tvSendCode, so Screens.tap sleeps until about 1.05 s after the
        // first and the app's throttle does not drop it.
        forgot.tap(R.id.tvSendCode)
        assertEquals(forgot.getString(R.string.get_code_success), awaitToast())
        forgot.type(R.id.etResetCode, Backend.smsCode(user.mobile).also { assertTrue(it != earlier) })
        forgot.tap(R.id.ctabPasswordReset)
        val set = Accounts.waitFor { Screens.next(forgot) }!!
        assertTrue(set is ForgotPasswordSetActivity)

        val back = set.setPasswordTwice("NewPass789")
        assertEquals("返回登录", back.text.toString())
        back.performClick()
        // RESULT_OK together with isFinishing shows the screen hands control back to the screen
        // that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        assertTrue(set.isFinishing)
        assertTrue(passwordLogin(user.mobile, "NewPass789") is JSONObject)
        // The old password is refused: post throws, and its message carries the server's error
        // code.
        assertTrue(passwordLogin(user.mobile, user.password).toString().contains("User.LoginFailed"))
    }

    @Test
    fun registerByExplicitIntent() {
        val mobile = Accounts.newMobile()
        val register = Robolectric.buildActivity(RegisterAccountActivity::class.java).setup().get()
        register.type(R.id.etAccountPhone, mobile)
        register.tap(R.id.btn_code)
        assertEquals(register.getString(R.string.get_code_success), awaitToast())
        assertEquals(View.VISIBLE, register.findViewById<View>(R.id.tv_retry).visibility)
        register.type(R.id.et_register_code, Backend.smsCode(mobile))
        register.tap(R.id.ctab_register)
        assertEquals(register.getString(R.string.verify_success), awaitToast())
        assertTrue(register.isFinishing)
        // Once registration is done, verifyMobile answers false for this mobile.
        assertEquals(false, Accounts.post("login/verifyMobile", JSONObject().put("mobile", mobile)))

        val again = Robolectric.buildActivity(RegisterAccountActivity::class.java).setup().get()
        again.type(R.id.etAccountPhone, mobile)
        again.tap(R.id.btn_code)
        // The same mobile a second time is refused by toast, and the screen stays open.
        assertEquals("账号已注册", awaitToast())
        assertFalse(again.isFinishing)
    }
}
