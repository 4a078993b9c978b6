/*
 * Robolectric tests for the health-data hub reached from the Mine tab. hub opens the hub for a
 * given user. opens taps one row and turns the intent it started into a single string: the target
 * class name, plus the web URL when there is one. screen and page build the expected strings in
 * the same form, so native screens and web pages compare alike. One test checks every row for a
 * man; the other creates a woman's profile and checks the extra cycle row.
 */
package com.mivanor.android.rainbow.dashboard.myHealthData

import android.app.Activity
import android.view.View
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.FoodRecordActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.main.mine.healthData.MyHealthSportRecordActivity
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation.mineTab
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.WebViewUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The health-data hub, from Mine -> my health data; each row opens its screen or page. */
@RunWith(RobolectricTestRunner::class)
class MyHealthDataTest {
    /**
     * Getter-targeted so JUnit finds the rule on a public member.
     */
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() {
        // Every test begins from the same freshInstall state, so rows shown or hidden by an
        // earlier test's profile don't carry over.
        Accounts.freshInstall()
    }

    /**
     * The !! fails the test if tapping the row does not open MyHealthDataActivity.
     */
    private fun hub(user: Accounts.User): Activity =
        opened(mineTab(user).apply { tap(R.id.sb_my_health_date) }, MyHealthDataActivity::class.java)!!

    /** The screen (and page) that tapping [row] opens. */
    private fun opens(hub: Activity, row: Int): String {
        Screens.tap(hub.findViewById(row))
        // nextStartedActivity removes the intent from the queue, so each row's check sees only
        // what that tap started.
        val next = Accounts.waitFor { shadowOf(hub).nextStartedActivity }!!
        // For example, the sleep row yields "<H5PageActivity class name> <sleep URL>", while the
        // food row yields just FoodRecordActivity's class name.
        return next.component!!.className + (next.getStringExtra("webViewUrl")?.let { " $it" } ?: "")
    }

    private fun screen(type: Class<out Activity>) = type.name
    /**
     * Joins the web-page class and the URL with one space, the same form opens produces.
     */
    private fun page(url: WebViewUrl) = "${H5PageActivity::class.java.name} ${url.url}"

    @Test
    fun rowsOpenTheirScreensAndPages() {
        val hub = hub(Accounts.registered())
        // linkedMapOf keeps insertion order, so values.toList() lines up with keys.map and the
        // taps happen in this order on one hub.
        val rows = linkedMapOf(
            R.id.sb_sport_record to screen(MyHealthSportRecordActivity::class.java),
            R.id.sb_food_record to screen(FoodRecordActivity::class.java),
            R.id.sb_drink_water_record to screen(DrinkingWaterRecordActivity::class.java),
            R.id.sb_step_record to screen(StepRecordActivity::class.java),
            R.id.sb_weight_management to page(WebViewUrl.HEALTH_STAT_WEIGHT),
            R.id.sb_blood_glucose_management to page(WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN),
            R.id.sb_sleep_data to page(WebViewUrl.HEALTH_STAT_SLEEP),
            R.id.sb_heart_data to page(WebViewUrl.HEALTH_STAT_HEART),
            R.id.sb_pressure_data to page(WebViewUrl.HEALTH_STAT_STRESS),
            R.id.sb_blood_pressure_management to page(WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE),
            R.id.sb_body_temperature to page(WebViewUrl.HEALTH_STAT_ANIMAL_HEAT),
            R.id.sb_electrocardiogram to page(WebViewUrl.HEALTH_STAT_ECG),
        )
        // Comparing whole lists reports every mismatching row in one failure rather than stopping
        // at the first.
        assertEquals(rows.values.toList(), rows.keys.map { opens(hub, it) })
        // The registered user is a man (gender 1): no physiological-cycle row.
        assertEquals(View.GONE, hub.findViewById<View>(R.id.sb_physiological_cycle).visibility)
    }

    @Test
    fun physiologicalCycleRowForWomen() {
        // Registered without a profile so that the profile posted next, with gender "0", is the
        // one the hub reads.
        val woman = Accounts.registered(profile = false)
        Accounts.post("userInformation/createUserInformation", JSONObject().put("birthday", "1992-03-01").put("gender", "0")
            .put("height", "160").put("weight", "52"), woman.token)
        val hub = hub(woman)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.sb_physiological_cycle).visibility)
        // Tapping the now-visible row must open the physiological-period web page.
        assertEquals(page(WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD), opens(hub, R.id.sb_physiological_cycle))
    }
}
