/*
 * Tests the step record screen from the user's side. open() uploads a day-to-count map for a new
 * user, signs in, and calls the home page's toWalk bridge function to reach the screen. The first
 * test checks the day header, then the week total and bar chart, then switches tabs and checks the
 * month total, average and bar count. The second test changes the daily goal in a dialog and
 * checks both the screen and the goal the server stores. The screen fills in asynchronously, so
 * each check polls through Accounts.waitFor.
 */
package com.mivanor.android.rainbow.dashboard.stepRecord

import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.MyJavascriptInterface
import java.time.DayOfWeek
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepRecordTest {
    @get:Rule
    val host = AppHost()

    /**
     * Read once per test instance, so every date below comes from the same day.
     */
    private val today = LocalDate.now()
    /**
     * Moves within today's Monday-to-Sunday week, so on a Monday this equals today and the map
     * below has only two keys.
     */
    private val monday = today.with(DayOfWeek.MONDAY)

    /** A user whose phone uploaded [counts], and the step screen the home page's toWalk opens. */
    private fun open(counts: Map<LocalDate, Int>): Pair<Accounts.User, StepRecordActivity> {
        val user = Accounts.registered()
        // Each entry is posted as an ISO date string such as 2024-05-13 with its step count, under
        // the new user's token.
        Accounts.post("steps/batchCreateSteps", JSONArray(counts.map { (d, n) -> JSONObject().put("date", "$d").put("steps", n) }), user.token)
        val main = Accounts.logIn(user)!!
        // Looks up the object registered as "CallNative" on the main screen's WebView and calls it
        // directly, as the page's script would.
        val bridge = shadowOf(main.findViewById<WebView>(R.id.mWebViewAgreement)).getJavascriptInterface("CallNative") as MyJavascriptInterface
        bridge.invokeFun("toWalk", "{}")
        return user to Screens.next(main) as StepRecordActivity
    }

    /**
     * Is false when waitFor gives up with null before every text is visible at once.
     */
    private fun shows(screen: StepRecordActivity, vararg texts: String) =
        Accounts.waitFor { Screens.visibleTexts(screen).takeIf { it.containsAll(texts.toList()) } } != null

    @Test
    fun stepsOfTheDayWeekAndMonth() {
        // Last Sunday belongs to the week before; today replaces Monday's count when it is Monday.
        val counts = mapOf(monday.minusDays(1) to 4000, monday to 3000, today to 6000)
        val (_, screen) = open(counts)

        // 6000 steps against the 8000 goal gives the 75%. On failure, the message lists what was
        // visible.
        assertTrue(Screens.visibleTexts(screen).toString(), shows(screen, "6000", "目标：8000步", "已完成 75%", "240"))
        // Counts for Monday through Sunday of this week, with 0 for days that have no upload. On a
        // Wednesday this gives 3000, 0, 6000 and four zeros, 9000 in all.
        val week = (0..6L).map { counts[monday.plusDays(it)] ?: 0 }
        assertTrue(Accounts.waitFor { screen.binding.tvTotalStepsNumber.text.toString().takeIf { it == "${week.sum()}" } } != null)
        // The chart has one bar per weekday, starting on Monday.
        assertEquals(week, screen.binding.barchartStepRecord.data.dataSets[0].entries.map { it.y.toInt() })

        screen.binding.tlTailStepCount.getTabAt(1)!!.select()
        // Last Sunday may fall in the previous month, so this holds two or three counts, for
        // example 4000, 3000 and 6000.
        val month = counts.filterKeys { it.month == today.month && it.year == today.year }.values
        assertTrue(Accounts.waitFor { screen.binding.tvTotalStepsNumber.text.toString().takeIf { it == "${month.sum()}" } } != null)
        // Integer division, for example 13000 / 3 shows as 4333.
        assertEquals("${month.sum() / month.size}", screen.binding.tvAverageDailyStepsNumber.text.toString())
        // One bar per day of the month, uploaded or not.
        assertEquals(today.lengthOfMonth(), screen.binding.barchartStepRecord.data.dataSets[0].entries.size)
    }

    @Test
    fun setDailyStepGoal() {
        val (user, screen) = open(mapOf(today to 6000))
        assertTrue(shows(screen, "目标：8000步"))

        screen.binding.tvHeadStepCountTarget.performClick()
        // Sets the progress from code rather than by a drag; the confirm tap below applies it.
        Screens.inDialog<SeekBar>(R.id.sb_step_value)!!.progress = 12000
        Screens.inDialog<View>(R.id.fl_sure)!!.performClick()

        // 6000 steps against the new 12000 goal gives the 50%.
        assertTrue(Screens.visibleTexts(screen).toString(), shows(screen, "目标：12000步", "已完成 50%"))
        // Reads the stored goal back from the server for today's date.
        val day = Accounts.post("steps/getStepsByDate", JSONObject().put("date", "$today"), user.token) as JSONObject
        assertEquals(12000, day.getInt("goalSteps"))
    }
}
