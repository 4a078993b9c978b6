/*
 * Tests changing the password from the settings screen on a fresh install. With a mobile on file,
 * the user first proves it with an SMS code read back from Backend before the new-password screen
 * opens. With the mobile unbound, the new-password screen opens without that step. signsInWith
 * checks a password by posting the login request directly, and enterTwice fills both new-password
 * fields.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.setup.SetupActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Backend
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.settings
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Change the password, after verifying the stored mobile by SMS when there is one. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * runCatching turns a failed login call into false, so a rejected password reads as not
     * signing in. The password is sent as the lowercase MD5 hex string.
     */
    private fun signsInWith(user: Accounts.User, password: String) = runCatching {
        Accounts.post("login/doLogin", JSONObject().put("account", user.mobile).put("type", 1)
            .put("password", EncryptUtils.encryptMD5ToString(password).lowercase()))
    }.isSuccess

    private fun enterTwice(screen: ChangePasswordActivity, first: String, second: String) {
        screen.findViewById<EditText>(R.id.etInputNewPassword).setText(first)
        screen.findViewById<EditText>(R.id.etAgainInputNewPassword).setText(second)
        Accounts.idle()
    }

    @Test
    fun changePasswordAfterVerifyingTheMobile() {
        val user = Accounts.registered()
        val setup = settings(user)
        val verify = opened(setup.apply { tap(R.id.sb_change_password) }, ChangePasswordVerifyMobileActivity::class.java)!!
        // The mask keeps the first three digits and everything from the eighth on, so 12345678901
        // becomes 123****8901.
        val masked = user.mobile.take(3) + "****" + user.mobile.substring(7)
        assertEquals("验证码将发送至手机 $masked", verify.findViewById<TextView>(R.id.tvMobile).text.toString())
        // The code already held for this mobile is noted, so the wait below accepts only a newly
        // sent one.
        val earlier = Backend.smsCode(user.mobile)
        verify.tap(R.id.tvSendCode)
        val code = Accounts.waitFor { Backend.smsCode(user.mobile).takeIf { it != earlier } }!!
        // The wrong code is 000000, or 111111 should 000000 happen to be the real code, so the
        // first attempt always fails.
        verify.findViewById<EditText>(R.id.etVerifyCode).setText("000000".takeIf { it != code } ?: "111111")
        verify.tap(R.id.ctabPasswordReset)
        assertNotNull(Accounts.waitFor { verify.findViewById<View>(R.id.tvError).takeIf { it.visibility == View.VISIBLE } })
        verify.findViewById<EditText>(R.id.etVerifyCode).setText(code)
        verify.tap(R.id.ctabPasswordReset)
        val change = opened(verify, ChangePasswordActivity::class.java)!!
        // The right code opens the change screen and finishes the verify screen.
        assertTrue(verify.isFinishing)

        enterTwice(change, "Rainbow456", "Rainbow789")
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.tvError).visibility)
        assertFalse(change.findViewById<View>(R.id.ctabSubmit).isEnabled)
        // Matching entries clear the error, so the submit below can go through.
        enterTwice(change, "Rainbow456", "Rainbow456")
        change.tap(R.id.ctabSubmit)
        val back = Accounts.waitFor { Screens.inDialog<TextView>(R.id.tvBack) }!!
        assertEquals("返回设置", back.text.toString())
        back.performClick()
        assertTrue(change.isFinishing)
        // Both passwords are tried against the server directly, so the change is proved on the
        // account itself, not only on screen.
        assertTrue(signsInWith(user, "Rainbow456"))
        assertFalse(signsInWith(user, Accounts.PASSWORD))
    }

    @Test
    fun withoutAMobileNoVerification() {
        val user = Accounts.registered()
        Accounts.logIn(user)
        // Both loads of the user are in once the face-verify tip shows; then the mobile is unbound elsewhere.
        Accounts.waitFor { Screens.inDialog<View>(R.id.tv_right) }
        // The mobile is unbound through the API: a type 4 captcha is sent to it and verified, and
        // then unbindMobile is called with the user's token.
        Accounts.post("login/sendMobileCaptcha", JSONObject().put("mobile", user.mobile).put("type", 4))
        Accounts.post("login/verifyMobileCaptcha", JSONObject().put("mobile", user.mobile).put("captcha", Backend.smsCode(user.mobile)))
        Accounts.post("user/unbindMobile", JSONObject(), user.token)
        // A new MainActivity reloads the user, and the wait lasts until the stored mobile number
        // has become empty.
        val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        Accounts.waitFor { PreferencesWrapper.get().getUserMobileNumber().takeIf { it.isEmpty() } }
        val setup = opened(main.apply { tap(R.id.menuMine); tap(R.id.mb_setup) }, SetupActivity::class.java)!!
        val change = opened(setup.apply { tap(R.id.sb_change_password) }, ChangePasswordActivity::class.java)!!
        // The test takes an INVISIBLE llTopProgress as the sign that the screen opened without the
        // verification step.
        assertEquals(View.INVISIBLE, change.findViewById<View>(R.id.llTopProgress).visibility)
    }
}
