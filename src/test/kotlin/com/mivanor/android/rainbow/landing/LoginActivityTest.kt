/*
 * Tests the login screen's SMS and password flows against the test backend, and the LoginViewState
 * rules behind them. The screen is built lazily, so it starts only after the fresh install in the
 * @Before. Helper taps and awaitToast() drive it, and Backend.smsCode() reads the codes the
 * backend sent. The screen state is read from viewModel.viewStates, and the last test checks the
 * LoginViewState rules directly on hand-built states.
 */
package com.mivanor.android.rainbow.landing

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.RainbowApplication
import com.mivanor.android.rainbow.components.SendVerifyCodeButton
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.landing.login.LoginViewState
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Backend
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** SMS and password login, and the rules the login screens rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * Built at first use, after fresh() has run; passwordLoginAndWrongPasswordMessage also
     * destroys it through this controller.
     */
    private val controller by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup() }

    private val screen get() = controller.get()

    private fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) = Screens.tap(screen.findViewById(id))

    /** The code last sent to [mobile], or null when none was (the stand-in then answers null). */
    private fun sent(mobile: String) = Backend.smsCode(mobile).takeIf { it != "null" }

    /**
     * Resets the toasts after reading, so the next call sees only newer ones.
     */
    private fun awaitToast(): String? = Accounts.waitFor { Screens.lastToast() }.also { ShadowToast.reset() }

    /** Taps login; answers the message shown while the screen stays. */
    private fun logInRefused(): String? {
        tap(R.id.ctab_login)
        // The refusal must leave the screen in place, with no activity started.
        return awaitToast().also { assertNull(shadowOf(screen).nextStartedActivity) }
    }

    private fun logInOpensMain() {
        tap(R.id.ctab_login)
        val next = Accounts.waitFor { Screens.next(screen) }
        assertTrue("opened $next, toast ${Screens.lastToast()}", next is MainActivity)
    }

    @Test
    fun smsLoginWithResendCountdownAndWrongCodeRefused() {
        val user = Accounts.registered()
        type(R.id.et_user_id, user.mobile)
        tap(R.id.ctaim_agree)
        // Read before sending, so that a new code can be told apart from an old one.
        val earlier = Backend.smsCode(user.mobile)
        tap(R.id.tvLoginSendCode)
        assertEquals(screen.getString(R.string.get_code_success), awaitToast())
        val code = Backend.smsCode(user.mobile)
        assertTrue(code != earlier)
        val send = screen.findViewById<SendVerifyCodeButton>(R.id.tvLoginSendCode)
        // The resend button is still disabled at 89 s and enabled again by 91 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89))
        assertFalse(send.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(send.isEnabled)

        // Picks a code that surely differs from the one sent.
        type(R.id.et_password, if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误或已过期", logInRefused())

        type(R.id.et_password, code)
        logInOpensMain()
    }

    @Test
    fun passwordLoginAndWrongPasswordMessage() {
        val user = Accounts.registered()
        tap(R.id.tvLoginType)
        type(R.id.et_user_id, user.mobile)
        type(R.id.et_password, user.password + "x")
        tap(R.id.ctaim_agree)
        assertEquals(screen.getString(R.string.login_accountNameOrPasswordError), logInRefused())

        type(R.id.et_password, user.password)
        logInOpensMain()
        // The screen registered with the running application, which lets it go once destroyed.
        val app = RainbowApplication.getInstance()
        assertSame(RuntimeEnvironment.getApplication(), app)
        // The screen is in the application's activity list while it lives, and leaves it on
        // destroy.
        assertTrue(app.existActivity(screen))
        controller.destroy()
        assertFalse(app.existActivity(screen))
    }

    @Test
    fun emptyPhoneAndUnreadAgreementAreStopped() {
        // A number with no account, so a sent code shows only through this screen.
        val mobile = Accounts.newMobile()
        // The agreement box toggles on each tap, which leaves it unticked for the checks below.
        tap(R.id.ctaim_agree)
        assertTrue(screen.viewModel.viewStates.value.hasAgreeAgreement)
        tap(R.id.ctaim_agree)
        assertFalse(screen.viewModel.viewStates.value.hasAgreeAgreement)

        // An empty phone number is refused before any code is sent.
        tap(R.id.tvLoginSendCode)
        assertEquals("请输入合法手机号", awaitToast())

        type(R.id.et_user_id, mobile)
        tap(R.id.tvLoginSendCode)
        // Without the agreement, no code is sent and a dialog opens instead.
        assertNull(sent(mobile))
        val ok = Screens.inDialog<View>(R.id.tvOk)!!
        ok.performClick()
        // Its OK button ticks the agreement, and the code is then sent on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(screen.viewModel.viewStates.value.hasAgreeAgreement)
        assertTrue(Accounts.waitFor { sent(mobile) } != null)
    }

    @Test
    fun loginTypeKeepsEachModesOwnInput() {
        // Phone-mode input, which should come back after switching modes twice.
        type(R.id.et_user_id, "13900001111")
        type(R.id.et_password, "123456")
        tap(R.id.tvLoginType)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_forgot_password).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvLoginSendCode).visibility)
        // The other mode starts with its own empty account field.
        assertEquals("", screen.findViewById<EditText>(R.id.et_user_id).text.toString())
        type(R.id.et_user_id, "rb7")
        type(R.id.et_password, "secret")
        tap(R.id.tvLoginType)
        val state = screen.viewModel.viewStates.value
        // Type 10 is phone mode. Each mode's fields are kept apart in the state.
        assertEquals(listOf(10, "13900001111", "123456", "rb7", "secret"),
            listOf(state.type, state.phoneNumber, state.loginCode, state.userId, state.password))
        assertEquals("13900001111", screen.findViewById<EditText>(R.id.et_user_id).text.toString())
    }

    @Test
    fun phoneCodeAndPasswordValidity() {
        // Phone mode needs an 11-digit number starting with 1 and a 6-digit code. A 10-digit
        // number, a 5-digit code, or type 0 (which checks userId and password instead) each
        // disable login.
        val phone = LoginViewState(type = 10, phoneNumber = "13912345678", loginCode = "123456")
        assertTrue(phone.isLoginEnable)
        assertFalse(phone.copy(phoneNumber = "1391234567").isLoginEnable)
        assertFalse(phone.copy(loginCode = "12345").isLoginEnable)
        assertFalse(phone.copy(type = 0).isLoginEnable)
        assertTrue(LoginViewState(type = 0, userId = "rb7", password = "x").isLoginEnable)
        assertTrue(LoginViewState(type = 1, registerPhone = "13912345678", registerCode = "654321").isRegisterEnable)
        // A forgot-password number starting with 2 is refused.
        assertFalse(LoginViewState(type = 2, forgotPhone = "23912345678", forgotCode = "654321").isForgotEnable)

        // An empty new password gives 3, one that is too short gives 1, and a mismatched pair of 6
        // characters gives 2.
        val set = LoginViewState(type = 3)
        assertEquals(3, set.isNewPassword)
        assertEquals(1, set.copy(newPassword = "abc", newPasswordAgain = "a").isNewPassword)
        assertEquals(2, set.copy(newPassword = "abcdef", newPasswordAgain = "abcdeg").isNewPassword)
        // A space disables confirm even when both entries match, while "abc!12" is accepted.
        assertFalse(set.copy(newPassword = "abc de", newPasswordAgain = "abc de").isConfirmEnable)
        assertTrue(set.copy(newPassword = "abc!12", newPasswordAgain = "abc!12").isConfirmEnable)
    }
}
