/*
 * Robolectric tests that drive the JavaScript bridge of the app's WebView screens and check what
 * native code does in answer. Each test except the last starts with signIn, which sets the shared
 * user and main fields that tab, started and confirmSheet read, so it must run first. A test calls
 * a bridge function by name with a JSON string, then checks the returned string, the intents
 * started from the activity, or the last script evaluated on the WebView. The call and click
 * helpers run Accounts.idle afterwards, so posted work is finished before any assertion reads its
 * effects.
 */
package com.mivanor.android.rainbow.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.FoodRecordActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.RecipeListActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.AddDietActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionCardiovascularActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireListActivity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.HealthQuestionnaireResultActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.mine.MineActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.PermissionSettingsActivity
import com.mivanor.android.rainbow.dashboard.setup.IdentityInformationFillingActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportActivity
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.webview.activity.XRAskActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The pages of the home and records tabs, H5PageActivity, XRAskActivity and RecipeListActivity call
 * window.CallNative.invokeFun(name, json). A WebView runs no script here, so each test calls the
 * bridge object that the screen installed on its WebView, as the page would, and reads what native
 * code sends back to the page (appCallBack) from the WebView.
 */
@RunWith(RobolectricTestRunner::class)
class MyJavascriptInterfaceTest {
    @get:Rule
    val host = AppHost()

    /**
     * Both are set by signIn; reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var user: Accounts.User
    private lateinit var main: MainActivity

    /**
     * Signs a new user in; MainActivity opens on the home tab, refreshes the token as it shows and
     * hands the new one to the page.
     */
    private fun signIn(): WebView {
        // A fresh account per test, so no test sees another's profile changes.
        user = Accounts.registered()
        // The cast fails the test if signing in lands on any screen other than MainActivity.
        main = Accounts.logIn(user) as MainActivity
        // The home tab's fragment is added under the tag healthManager; its WebView receives the
        // refreshed token.
        val web = tab("healthManager")
        // takeIf turns any message other than refreshToken into null, and checkNotNull fails the
        // test if waitFor ends with null.
        checkNotNull(Accounts.waitFor { sent(web).takeIf { it.getString("action") == "refreshToken" } })
        return web
    }

    /**
     * The !! fails when no fragment carries the tag, and requireView throws when that fragment has
     * no view yet; every tab layout uses the same WebView id.
     */
    private fun tab(tag: String): WebView =
        main.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.mWebViewAgreement)

    private fun call(web: WebView, name: String, json: String = "{}"): String {
        // Reads the object the screen registered under the name CallNative; the cast fails for
        // screens that register another class, which is why the recipe test calls its bridge
        // directly.
        val bridge = shadowOf(web).getJavascriptInterface("CallNative") as MyJavascriptInterface
        // invokeFun's answer is returned unchanged, after idle lets any work it posted run.
        return bridge.invokeFun(name, json).also { Accounts.idle() }
    }

    /**
     * Holds only the most recent script, so each callback must be checked before the next one is
     * sent.
     */
    private fun js(web: WebView): String = shadowOf(web).lastEvaluatedJavascript

    /** The message of the last appCallBack('<json>') that reached [web]. */
    private fun sent(web: WebView): JSONObject =
        JSONObject(js(web).removePrefix("javascript:appCallBack('").removeSuffix("')"))

    /**
     * Removes and returns the oldest intent started from the activity, or null when none is left,
     * so successive calls read intents in start order and assertNull proves nothing more was
     * started.
     */
    private fun started(from: Activity = main): Intent? = shadowOf(from).nextStartedActivity

    private fun <T : Activity> open(intent: Intent): T {
        // Class.forName yields an untyped class, so the cast to the caller's activity type cannot
        // be checked.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup runs create, start and resume, so the screen has loaded its page before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun click(view: View) {
        view.performClick()
        Accounts.idle()
    }

    /** Confirms the date/time sheet the bridge opened. */
    private fun confirmSheet() {
        // The newest DialogFragment is the sheet just opened; an older dialog still showing is
        // passed over.
        val sheet = main.supportFragmentManager.fragments.last { it is DialogFragment }
        click(sheet.requireView().findViewById(R.id.tvDateRight))
    }

    /**
     * Lists the root, then each child's subtree in order, depth first; a view that is not a
     * ViewGroup gives only itself, so a layout with two TextViews gives [layout, first, second].
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun dataCallsAnswerFromTheStoredLogin() {
        val web = signIn()
        // The token the app currently stores, which is the refreshed one rather than the
        // registration token, is used to query the backend directly.
        val token = call(web, "getJwtToken")
        // the page calls the backend with this token and base URL
        assertEquals("https://api.example:4443", call(web, "getBaseUrl"))
        // The server's copy of the profile, to compare with what the bridge reports.
        val onServer = Accounts.post("userInformation/getUserInformationByUserId", JSONObject(), token) as JSONObject
        assertEquals("172", onServer.getString("height"))
        assertEquals("172", JSONObject(call(web, "getUserInfo")).getString("height"))

        // The nickname is changed on the server behind the app's back, so only refreshUserInfo can
        // bring it into the app.
        Accounts.post("userInformation/updateUserInformationById", JSONObject().put("nickname", "小彩"), token)
        assertEquals("OK", call(web, "refreshUserInfo"))
        // refreshUserInfo answers OK at once while the new profile arrives later, hence the poll
        // until getUserInfo shows the new nickname.
        assertTrue(Accounts.waitFor { JSONObject(call(web, "getUserInfo")).optString("nickname").takeIf { it == "小彩" } } != null)

        val area = JSONObject(call(web, "getSafeArea"))
        // The page learns the top inset from the query string of the URL it was loaded with, which
        // must match what getSafeArea reports.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("main.html?safeAreaTop=${area.getInt("safeAreaTop")}"))
        assertEquals(0, area.getInt("safeAreaBottom"))
        assertEquals("""{"fgOauth":false,"errorState":0}""", call(web, "getHuaweiAuthorization"))
        // Flipping only the local preference flips both fields of the answer, so the bridge reads
        // the authorization state from preferences, not from the server.
        PreferencesWrapper.get().setHuaWeiAuthorizationStatus(true)
        assertEquals("""{"fgOauth":true,"errorState":1}""", call(web, "getHuaweiAuthorization"))

        call(web, "toast", """{"msg":"已记录体重 65kg"}""")
        // ToastUtils shows the text in a view of its own
        val toast = ShadowToast.getLatestToast().view!!
        // single fails if the toast view holds no TextView or more than one.
        assertEquals("已记录体重 65kg", views(toast).filterIsInstance<TextView>().single().text.toString())
    }

    @Test
    fun navigationCallsOpenTheirScreens() {
        val web = signIn()
        // Calls the function, takes the next started intent and compares its class and each named
        // extra; the function name is the assertion message, so a failure says which call went
        // wrong.
        fun opens(name: String, json: String, screen: Class<*>, vararg extras: Pair<String, Any?>) {
            call(web, name, json)
            val intent = started()!!
            assertEquals(name, screen.name, intent.component!!.className)
            // Bundle.get gives null for a missing key, so a pair with value null asserts the extra
            // is absent or null.
            extras.forEach { (key, value) -> assertEquals("$name $key", value, intent.extras!!.get(key)) }
        }
        opens("toWalk", "{}", StepRecordActivity::class.java, "date" to "")
        opens("toSport", "{}", SportActivity::class.java, "date" to "", "type" to 0)
        opens("toQuestionnaire", "{}", HealthQuestionnaireListActivity::class.java, "type" to 0)
        opens("toPerson", """{"openType":0}""", MineActivity::class.java, "type" to 0)
        opens("toMyPow", "{}", PermissionSettingsActivity::class.java)
        opens("toAuth", "{}", IdentityInformationFillingActivity::class.java)
        opens("toHuaweiAuthorization", "{}", HuaweiAuthorizedActivity::class.java)
        opens("toJKWX", "{}", XRAskActivity::class.java, "webViewUrl" to WebViewUrl.HEALTH_INQUIRY.url)
        // The page's href is mapped to the full recipe list URL, and no params key in the JSON
        // gives a null extra.
        opens("toRecipes", """{"href":"healthStat/recipes","title":"食谱推荐"}""", RecipeListActivity::class.java,
            "href" to WebViewUrl.RECIPE_LIST.url, "params" to null)
        opens("openH5", """{"href":"healthStat/weight","params":"","title":"体重"}""", H5PageActivity::class.java,
            "webViewUrl" to WebViewUrl.HEALTH_STAT_WEIGHT.url, "params" to "", "title" to "体重")
        opens("toDiet", "{}", FoodRecordActivity::class.java, "date" to "")
        // Every call above started exactly one screen.
        assertNull(started())

        // signing out: the login is cleared and the sign-in screen replaces the app's screens.
        // (Robolectric does not destroy the finished login screen, which would clear this flag.)
        PreferencesWrapper.get().startLogin = false
        call(web, "toLogin")
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        // Signing out leaves an empty stored token.
        assertEquals("", PreferencesWrapper.get().jwtToken)
        assertTrue(main.isFinishing)
    }

    @Test
    fun toDietAndToWJPickTheirScreenFromThePageData() {
        val web = signIn()
        // a photo opens the diet record with the add screen on top, at the current meal and day
        call(web, "toDiet", """{"openCamera":1}""")
        // The add screen's intent is read before the record screen's, since intents come out in
        // start order.
        val add = started()!!
        assertEquals(AddDietActivity::class.java.name, add.component!!.className)
        assertEquals(FoodRecordActivity::class.java.name, started()!!.component!!.className)
        assertEquals(1, add.getIntExtra("openCamera", 0))
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), add.getStringExtra("date"))
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The meal follows the hour: before 12 breakfast, from 12 to 17 lunch, from 18 dinner; at
        // 11:59 the first branch holds, at 18:00 the last.
        assertEquals(if (hour < 12) "早餐" else if (hour < 18) "午餐" else "晚餐", add.getStringExtra("mealType"))
        call(web, "toDiet", """{"openCamera":0}""")
        assertEquals(FoodRecordActivity::class.java.name, started()!!.component!!.className)
        // With openCamera 0 only the record screen opens.
        assertNull(started())

        // the page hands on an entry of listUserQuestionnaire with its clickType
        val list = Accounts.post("userQuestionnaire/listUserQuestionnaire", JSONObject(), user.token) as JSONArray
        // The server returns a JSON array; it is turned into a list to search by
        // questionnaireInfoType.
        val items = (0 until list.length()).map { list.getJSONObject(it) }
        val cardio = items.first { it.getString("questionnaireInfoType") == "17" }
        val mood = items.first { it.getString("questionnaireInfoType") == "11" }
        // A type 17 entry opens the cardiovascular questionnaire.
        call(web, "toWJ", cardio.put("clickType", 1).toString())
        assertEquals(HealthQuestionCardiovascularActivity::class.java.name, started()!!.component!!.className)
        call(web, "toWJ", mood.put("clickType", 1).put("status", 1).toString())
        assertEquals(HealthQuestionnaireActivity::class.java.name, started()!!.component!!.className)
        // put changes the same object each time, so keys set earlier stay in the JSON sent later.
        call(web, "toWJ", mood.put("clickType", 0).put("status", 0).toString())
        assertEquals(HealthQuestionnaireActivity::class.java.name, started()!!.component!!.className)
        // clickType is still 0 from the previous line; with status 1 and an id the result screen
        // opens and gets that id.
        call(web, "toWJ", mood.put("status", 1).put("userQuestionnaireId", "42").toString())
        val result = started()!!
        assertEquals(HealthQuestionnaireResultActivity::class.java.name, result.component!!.className)
        assertEquals("42", result.getStringExtra("id"))
    }

    @Test
    fun openH5StaysUnderAndroidAsset() {
        val web = signIn()
        // Returns null when the call started no screen.
        fun opened(href: String): String? {
            call(web, "openH5", JSONObject().put("href", href).put("params", "").put("title", "t").toString())
            return started()?.getStringExtra("webViewUrl")
        }
        // A path the list names maps to its own URL constant.
        assertEquals(WebViewUrl.HEALTH_STAT_RACORDS.url, opened("healthStat/care"))
        // a page the list does not name is still opened from the app's assets
        assertEquals("file:///android_asset/healthStat/userAgreement.html", opened("healthStat/userAgreement"))
        // A path that climbs out of the app's assets with .. opens nothing.
        assertNull(opened("../../data/data/${main.packageName}/shared_prefs/x"))
        // The same climb written with percent-encoded dots also opens nothing.
        assertNull(opened("healthStat/%2e%2e/%2e%2e/x"))
    }

    @Test
    fun unknownFunctionDoesNothing() {
        val web = signIn()
        // The last script before the call, to show that no appCallBack followed.
        val before = js(web)
        // An unknown name answers the empty string.
        assertEquals("", call(web, "deleteAccount", """{"msg":"x"}"""))
        assertNull(started())
        assertEquals(before, js(web))
        assertFalse(main.isFinishing)
    }

    @Test
    fun dialogsReturnThePickedValueThroughAppCallBack() {
        val home = signIn()
        // Switching to the records tab by its bottom menu item creates the tab whose WebView is
        // used below.
        click(main.findViewById(R.id.menuHealth))
        val web = tab("healthRecord")
        // the weight sheet starts at the stored weight (65 kg)
        call(web, "openWeightRemindDialog")
        val sheet = main.supportFragmentManager.fragments.last { it is DialogFragment }
        click(sheet.requireView().findViewById(R.id.mb_sure))
        // The weight comes back as a string, not a number.
        assertEquals("""{"action":"openWeightRemindDialog","data":"65"}""", sent(web).toString())

        call(web, "openDate", """{"data":"2024-03-05 08:30"}""")
        // (MainActivity may show its own first-run popups meanwhile)
        val picker = ShadowDialog.getShownDialogs().flatMap { views(it.window!!.decorView) }.single { it is TimePickerPopup }
        click(views(picker).first { it is TextView && it.text == "确定" })
        // The picked date returns nested under data.date rather than as a bare string.
        assertEquals("""{"action":"openDate","data":{"date":"2024-03-05 08:30"}}""", sent(web).toString())

        call(web, "openTimeDialog", """{"type":1,"title":"日期","time":"2024-03-05"}""")
        confirmSheet()
        assertEquals("""{"action":"openTimeDialog","data":{"type":1,"time":"2024-03-05"}}""", sent(web).toString())
        call(web, "openTimeDialog", """{"type":2,"title":"时间","time":"09:00"}""")
        confirmSheet()
        val time = sent(web).getJSONObject("data")
        assertEquals(2, time.getInt("type"))
        // A type 2 answer carries seconds, so "09:00" comes back in the form HH:mm:00; the regex
        // checks only that form, not the value.
        assertTrue(time.getString("time"), time.getString("time").matches(Regex("\\d\\d:\\d\\d:00")))
        // the home page's WebView got none of the records page's answers
        assertFalse(js(home).contains("openTimeDialog"))
    }

    @Test
    fun weightPageCalendarAndBackGoThroughThePage() {
        val web = signIn()
        call(web, "openH5", """{"href":"healthStat/weight","params":"","title":"体重"}""")
        // Opening the intent builds the H5 page screen, which loads the URL and sends refresh.
        val page = open<H5PageActivity>(started()!!)
        val pageWeb = page.findViewById<WebView>(R.id.mWebViewAgreement)
        assertTrue(shadowOf(pageWeb).lastLoadedUrl.startsWith(WebViewUrl.HEALTH_STAT_WEIGHT.url + "?safeAreaTop="))
        assertEquals("""{"action":"refresh"}""", sent(pageWeb).toString())

        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        call(pageWeb, "openCalendarDialog", """{"date":"$today"}""")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.group_calendar).visibility)
        // The calendar's days are the one RecyclerView inside it.
        val days = views(page.findViewById(R.id.cv_calendar)).filterIsInstance<RecyclerView>().single()
        // A RecyclerView creates its item views only during layout, so without this measure and
        // layout at 1080 by 1200 it would have no children to click.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 1200)
        // Clicks the day cell whose text marks today.
        click((0 until days.childCount).map(days::getChildAt).first { cell -> views(cell).any { it is TextView && it.text == "今" } })
        assertEquals("""{"action":"openWeightCalendarDialog","data":"$today"}""", sent(pageWeb).toString())
        // Picking a day hides the calendar again.
        assertEquals(View.GONE, page.findViewById<View>(R.id.group_calendar).visibility)

        // back goes to the page, which answers with closeH5
        page.onBackPressed()
        // Back does not close the screen; it hands the choice to the page.
        assertEquals("""{"action":"goBackByUser","data":{}}""", sent(pageWeb).toString())
        assertFalse(page.isFinishing)
        // closeH5 from the page is what finishes the screen.
        call(pageWeb, "closeH5")
        assertTrue(page.isFinishing)
    }

    @Test
    fun nativeCallsReachTheTabPages() {
        val web = signIn()
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("file:///android_asset/healthStat/main.html?safeAreaTop="))
        assertEquals(PreferencesWrapper.get().jwtToken, sent(web).getString("data"))
        assertTrue(PreferencesWrapper.get().jwtToken != user.token)

        click(main.findViewById(R.id.menuHealth))
        val records = tab("healthRecord")
        assertTrue(shadowOf(records).lastLoadedUrl.startsWith(WebViewUrl.HEALTH_STAT_RACORDS.url + "?safeAreaTop="))
        // Showing a tab sends refresh to its page, and returning to the home tab sends refresh
        // there as well.
        assertEquals("""{"action":"refresh"}""", sent(records).toString())
        click(main.findViewById(R.id.menuHome))
        assertEquals("""{"action":"refresh"}""", sent(web).toString())

        // a file input on the page opens the image picker, and the picked image goes back to it
        var answer: Array<Uri>? = null
        // The chrome client is called directly, as a file input on the page would trigger it; the
        // params argument may be null here.
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { answer = it }, null)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val image = Uri.parse("content://media/external/images/1")
        // The result is delivered with the same intent that was started, so the activity can match
        // it to its request.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        Accounts.idle()
        // The callback gets exactly the picked image.
        assertEquals(listOf(image), answer?.toList())
    }

    @Test
    fun inquiryAndRecipePagesHostTheirBridges() {
        val web = signIn()
        call(web, "toJKWX")
        val ask = open<XRAskActivity>(started()!!)
        val askWeb = ask.findViewById<WebView>(R.id.mWebViewAgreement)
        assertTrue(shadowOf(askWeb).lastLoadedUrl.startsWith(WebViewUrl.HEALTH_INQUIRY.url + "?safeAreaTop="))
        assertEquals(PreferencesWrapper.get().jwtToken, call(askWeb, "getJwtToken"))
        call(askWeb, "toWJ", """{"questionnaireInfoType":"11","status":0,"clickType":1}""")
        // The questionnaire is started from the inquiry screen, so its intent is read from that
        // activity, not from main.
        assertEquals(HealthQuestionnaireActivity::class.java.name, started(ask)!!.component!!.className)
        ask.onBackPressed()
        // This screen quotes the message with escaped double quotes instead of appCallBack('...'),
        // so sent would not parse it and the raw script is compared.
        assertEquals("""javascript:appCallBack("{\"action\":\"goBackByUser\",\"data\":{}}")""", js(askWeb))

        // a report's recipes carry its exam number; the next-day button sends the date to the page
        call(web, "toRecipes", """{"href":"healthStat/recipes","params":"phyExamNo=E1","title":"食谱"}""")
        val recipes = open<RecipeListActivity>(started()!!)
        val recipeWeb = recipes.findViewById<WebView>(R.id.webRecipe)
        // The page's params are appended to the recipe URL after a question mark.
        assertEquals(WebViewUrl.RECIPE_LIST.url + "?phyExamNo=E1", shadowOf(recipeWeb).lastLoadedUrl)
        // The recipe screen registers itself as CallNative, so invokeFun is called on it directly;
        // call would fail casting it to MyJavascriptInterface, and no idle follows.
        val bridge = shadowOf(recipeWeb).getJavascriptInterface("CallNative") as RecipeListActivity
        assertEquals(PreferencesWrapper.get().jwtToken, bridge.invokeFun("getJwtToken", "{}"))
        assertEquals("https://api.example:4443", bridge.invokeFun("getBaseUrl", "{}"))
        assertEquals(0, JSONObject(bridge.invokeFun("getSafeArea", "{}")).getInt("safeAreaBottom"))
        val bar = recipes.findViewById<View>(R.id.rab_calendar)
        // the bar's bottom line, in the colour it takes when the layout gives none
        assertEquals(Color.parseColor("#D0C9D6"), (views(bar).last().background as ColorDrawable).color)
        // The last ImageButton in the bar moves to the next day.
        click(views(bar).filterIsInstance<ImageButton>().last())
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        // The page gets tomorrow's date together with the exam number from the params it was
        // opened with.
        assertEquals("""{"action":"onChangeDateByRecipes","data":{"date":"${SimpleDateFormat("yyyy-MM-dd").format(tomorrow)}","phyExamNo":"E1"}}""",
            sent(recipeWeb).toString())
    }

    @Test
    fun webViewActivityShowsTheAgreementFromAssets() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val web = activity.findViewById<BWebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(BWebView.ANDROID_ASSET_INDEX + "user_agreement.html", url)
        // The asset is read by stripping the asset prefix from the loaded URL, which proves the
        // file exists in the app's assets.
        val page = RuntimeEnvironment.getApplication().assets.open(url.removePrefix(BWebView.ANDROID_ASSET_INDEX))
        // The agreement page links on to the healthStat copy of the agreement.
        assertTrue(page.bufferedReader().readText().contains("healthStat/userAgreement.html"))
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.allowFileAccess)
    }
}
