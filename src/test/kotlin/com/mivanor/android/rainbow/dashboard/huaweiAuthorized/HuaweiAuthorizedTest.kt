package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.mivanor.android.common.utils.mmkv.PreferencesUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Huawei Health data sharing authorised through the OAuth page, from the first-run prompt. */
@RunWith(RobolectricTestRunner::class)
class HuaweiAuthorizedTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() {
        Accounts.freshInstall()
    }

    companion object {
        /**
         * The user consents on the OAuth page that [screen] opened: the sign-in answers with a redirect
         * carrying a code, which the page hands to the WebViewClient the screen installed.
         */
        fun consent(screen: Activity) {
            val web = (screen as HuaweiAuthorizedActivity).binding.clRoot.let { root -> (0 until root.childCount).map(root::getChildAt) }
                .filterIsInstance<WebView>().single()
            val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpsURLConnection
            page.instanceFollowRedirects = false
            assertEquals(302, page.responseCode)
            val redirect = Uri.parse(page.getHeaderField("Location"))
            val request = object : WebResourceRequest {
                override fun getUrl() = redirect
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf<String, String>()
            }
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
            Accounts.waitFor { screen.isFinishing.takeIf { it } }
        }

        /** Set-up outside the app: [user] has authorised the step scope and the backend holds the token. */
        fun bind(user: Accounts.User) {
            val redirect = "https://h5hosting.dbankcdn.com/cch5/healthkit/link/pages/privacyManage.html"
            val page = URL("https://oauth-login.cloud.huawei.com/oauth2/v3/authorize?client_id=c&scope=https://www.huawei.com/healthkit/step.read&redirect_uri=$redirect")
                .openConnection() as HttpsURLConnection
            page.instanceFollowRedirects = false
            val code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code")
            val token = URL("https://oauth-login.cloud.huawei.com/oauth2/v3/token").openConnection() as HttpsURLConnection
            token.doOutput = true
            token.outputStream.use { it.write("grant_type=authorization_code&client_id=c&code=$code&redirect_uri=$redirect".toByteArray()) }
            val answer = JSONObject(token.inputStream.bufferedReader().readText())
            Accounts.post("kit/bindingKitUser", JSONObject().put("accessToken", answer.getString("access_token"))
                .put("refreshToken", answer.getString("refresh_token")).put("expiresIn", 3600).put("scope", answer.getString("scope")).put("activeStatus", 1), user.token)
        }

        /** What the backend says of [user]'s Huawei data sharing for the step scope: errorState 0 on, 1 not authorised, 2 off. */
        fun kitState(user: Accounts.User) = (Accounts.post("kit/getKitUserPrivacy",
            JSONObject().put("scope", "https://www.huawei.com/healthkit/step.read"), user.token) as JSONObject).getInt("errorState")
    }

    /**
     * The OAuth screen as the first-run prompt on the main screen opens it, once the user agrees. The
     * main screen asks for the status twice (created, then token refreshed); the second answer shows
     * the face verification tip, so both have come before the user agrees.
     */
    private fun offered(user: Accounts.User): Pair<Activity, Intent> {
        val main = Accounts.logIn(user)!!
        Accounts.waitFor { PreferencesWrapper.get().hasFaceVerifyStatusTips.takeIf { it } }!!
        Accounts.waitFor { Screens.inDialog<View>(R.id.tvOpinion) }!!.performClick()
        return main to Accounts.waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == HuaweiAuthorizedActivity::class.java.name }
        }!!
    }

    @Test
    fun authoriseFromTheFirstRunPrompt() {
        val user = Accounts.registered()
        val (main, offer) = offered(user)
        val screen = Screens.open(offer)
        consent(screen)
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("success", false))
        assertEquals(0, kitState(user))
        assertTrue(PreferencesWrapper.get().huaWeiAuthorizationStatus)
        assertTrue(PreferencesWrapper.get().huaWeiAccessToken.isNotEmpty())

        // Back on the main screen: no cancel toast.
        ShadowToast.reset()
        shadowOf(main).receiveResult(offer, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Accounts.idle()
        assertEquals(null, Screens.lastToast())
    }

    @Test
    fun leavingThePageCancels() {
        val user = Accounts.registered()
        val (main, offer) = offered(user)
        val screen = Screens.open(offer) as HuaweiAuthorizedActivity
        screen.binding.apWebview.onClickLeftIconListener!!.invoke()
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(offer, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals("授权已取消", Accounts.waitFor { Screens.lastToast() })
        assertEquals(1, kitState(user))
    }

    @Test
    fun authorisationIsKeptPerUser() {
        val (_, offer) = offered(Accounts.registered())
        consent(Screens.open(offer))
        val firstId = PreferencesWrapper.get().userId
        assertTrue(PreferencesWrapper.get().huaWeiAuthorizationStatus)

        // Another user signs in on this phone; once the server has answered for them, they are not
        // authorised and the first user's authorisation is still kept under theirs.
        Accounts.logIn(Accounts.registered())
        Accounts.waitFor { PreferencesWrapper.get().hasFaceVerifyStatusTips.takeIf { it } }!!
        assertNotEquals(firstId, PreferencesWrapper.get().userId)
        assertFalse(PreferencesWrapper.get().huaWeiAuthorizationStatus)
        assertTrue(PreferencesUtil.INSTANCE.decodeBoolean("huawei_authorization_status_key_$firstId"))
    }
}
