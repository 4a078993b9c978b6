package com.mivanor.android.rainbow.testing

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.landing.LoginActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.random.Random
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Users for the jobs' tests. [registered] sets a user up on the backend stand-in through its own
 * endpoints (what earlier sessions of that user would have left there); [logIn] then signs in
 * through the app's login screen, as a user does.
 */
object Accounts {
    const val PASSWORD = "Rainbow123"

    data class User(val mobile: String, val password: String, val userId: String, val token: String)

    fun newMobile(): String = "139" + (10_000_000 + Random.nextInt(90_000_000))

    /** A user with a password and, unless [profile] is false, the basic profile. */
    fun registered(profile: Boolean = true, mobile: String = newMobile()): User {
        post("login/sendMobileCaptcha", JSONObject().put("mobile", mobile).put("type", 2))
        val login = post("login/doLogin", JSONObject().put("account", mobile).put("password", "")
            .put("captcha", Backend.smsCode(mobile)).put("type", 5).put("osType", 2)) as JSONObject
        val userId = login.getString("userId")
        post("user/resetPassword", JSONObject().put("userId", userId).put("mobile", mobile)
            .put("password", PASSWORD).put("confirmPassword", PASSWORD))
        val token = login.getString("jwtToken")
        if (profile) {
            post("userInformation/createUserInformation", JSONObject().put("birthday", "1990-05-20")
                .put("gender", "1").put("height", "172").put("weight", "65"), token)
        }
        return User(mobile, PASSWORD, userId, token)
    }

    /**
     * Signs [user] in on the login screen with an SMS code and returns the screen the app opens
     * next (built and shown), or null if it opened none.
     */
    fun logIn(user: User): Activity? {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = screen.get()
        val phone = login.findViewById<EditText>(R.id.et_user_id)
        phone.setText(user.mobile)
        login.findViewById<View>(R.id.ctaim_agree).performClick()
        idle()
        val earlier = Backend.smsCode(user.mobile)
        login.findViewById<View>(R.id.tvLoginSendCode).performClick()
        val code = waitFor { Backend.smsCode(user.mobile).takeIf { it != earlier } }
        login.findViewById<EditText>(R.id.et_password).setText(code)
        login.findViewById<View>(R.id.ctab_login).performClick()
        val next = waitFor { shadowOf(login).nextStartedActivity }
        val opened = next?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<out Activity>, it).setup().get() }
        // Android then destroys the login screen that finished itself (its onDestroy re-enables LoginActivity.start).
        if (login.isFinishing) screen.pause().stop().destroy()
        return opened
    }

    /** Runs the main looper until [check] gives a value, letting the app's network calls finish. */
    fun <T> waitFor(timeoutMs: Long = 10_000, check: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Empties the app's key-value store: the store keeps the first test's preferences for the whole
     * JVM, so without this a test sees what earlier tests left there instead of a fresh install.
     */
    fun freshInstall() {
        val store = PreferencesUtil::class.java.getDeclaredField("preferences\$delegate").apply { isAccessible = true }
        ((store.get(PreferencesUtil.INSTANCE) as Lazy<*>).value as SharedPreferences).edit().clear().commit()
    }

    /**
     * Destroys the screens a test left open, as Android would (pause, stop, destroy): their view
     * models, scopes and event-bus observers end with them, so their pending requests can't act for
     * the next test's user. [AppHost] calls it when each test ends, while the app still lists them
     * (the next test's app starts with an empty list). [ActivityController.of] would attach a built
     * screen a second time, so each gets a controller made without attaching.
     */
    fun closeScreensLeftOpen() = ActivityUtils.getActivityList().forEach { screen ->
        val controller = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
            .apply { isAccessible = true }.newInstance(screen, screen.intent)
        val state = (screen as? ComponentActivity)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
        controller.destroy()
    }

    /** A backend call made outside the app (set-up only) with a JSONObject or JSONArray [body]; answers the envelope's data. */
    fun post(path: String, body: Any, token: String? = null): Any? {
        val c = URL("https://api.example:4443/api/health/$path").openConnection() as HttpsURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("tc-token", it) }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JSONObject(c.inputStream.bufferedReader().use { it.readText() })
        check(answer.isNull("errors")) { "$path: ${answer.get("errors")}" }
        return answer.opt("data")
    }
}
