/*
 * Tests the weight management screen, which is built here from an explicit intent after signing
 * in. The first test records a weight through the bottom sheet ruler and then checks three places:
 * the list adapter, this week's line chart in the pager, and the server's records for today. The
 * second test seeds eleven records, checks that the first page holds ten, and swipes to the end to
 * load the rest. The list and chart fill asynchronously, so each check polls through
 * Accounts.waitFor.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every test here runs on a 411×891 dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WeightManagementTest {
    @get:Rule
    val host = AppHost()

    /** The screen as its explicit intent opens it (nothing in the app reaches it), for a signed-in [user]. */
    private fun open(user: Accounts.User): WeightManagementActivity {
        // The screen started by logging in is not used; the activity below is built by itself.
        Accounts.logIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), WeightManagementActivity::class.java)
        return Robolectric.buildActivity(WeightManagementActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the item count once it equals count; otherwise it returns whatever waitFor gives up
     * with, so the assertEquals calls fail.
     */
    private fun records(screen: WeightManagementActivity, count: Int) =
        Accounts.waitFor { screen.binding.rvWeightRecord.adapter!!.itemCount.takeIf { it == count } }

    @Test
    fun recordWeightShowsInListAndWeekChart() {
        val user = Accounts.registered()
        val screen = open(user)
        // The profile's weight is the first record.
        assertTrue(Accounts.waitFor { Screens.visibleTexts(screen).takeIf { "65.0kg" in it } } != null)

        screen.binding.mbWeightRecord.performClick()
        // Waits until the sheet fragment exists and its view has been created.
        val sheet = Accounts.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<WeightRecordBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }!!
        assertEquals("65kg", sheet.binding.tvSelectWeight.text.toString())
        // A drag of 15 takes the value from 65 to 66.5 kg, as the next assertion checks.
        Screens.dragRuler(sheet.binding.srWeight, 15)
        assertEquals("66.5kg", sheet.binding.tvSelectWeight.text.toString())
        sheet.binding.mbSure.performClick()

        assertEquals(2, records(screen, 2))
        // The list puts the newest record first.
        assertEquals(66.5, (screen.binding.rvWeightRecord.adapter as WeightRecordAdapter).currentList.first().weight)
        // Polls because the chart page may not be laid out yet, or may not yet hold both points.
        val page = Accounts.waitFor { pageOfThisWeek(screen)?.takeIf { it.data?.entryCount == 2 } }!!
        assertEquals(listOf(65f, 66.5f), page.data.dataSets[0].entries.map { it.y })
        // A range of today to today returns both of today's records, the profile's and the new
        // one.
        val stored = Accounts.post("weight/listWeightRecord", JSONObject().put("startDate", "${LocalDate.now()}").put("endDate", "${LocalDate.now()}"), user.token)
        assertEquals(2, (stored as JSONArray).length())
    }

    /** The week chart the pager shows first: this week's. */
    private fun pageOfThisWeek(screen: WeightManagementActivity): LineChart? {
        // A ViewPager2's first child is its inner RecyclerView, whose adapter positions are the
        // pages.
        val pages = screen.binding.vpWeekChartPanel.getChildAt(0) as RecyclerView
        // Week 1 of the month is page 0. The result is null when that page has no view holder yet.
        return pages.findViewHolderForAdapterPosition(CalendarUtil.get().currentWeekOfMonth - 1)?.itemView?.findViewById(R.id.linechat_weight)
    }

    @Test
    fun historyLoadsPageByPageToTheEnd() {
        val user = Accounts.registered()
        // Eleven weights from 60 to 70 kg, plus the profile's record, make twelve records on the
        // server.
        repeat(11) { Accounts.post("weight/createWeightRecord", JSONObject().put("weight", 60 + it), user.token) }
        val screen = open(user)
        assertEquals(10, records(screen, 10))

        // Scrolling to the end of the first ten records makes the screen load the next page.
        swipeUp(screen.binding.rvWeightRecord)
        assertEquals(12, records(screen, 12))
        // The oldest record, the profile's weight, comes last.
        assertEquals(65.0, (screen.binding.rvWeightRecord.adapter as WeightRecordAdapter).currentList.last().weight)
    }

    /** A slow swipe to the end of the list, as a finger pulls it up. */
    private fun swipeUp(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        // A press 2 px above the bottom, then 20 moves of 400 px each, for 8000 px upward in all.
        val ys = listOf(list.height - 2f) + (1..20).map { list.height - 2f - it * 400f }
        ys.forEachIndexed { i, y ->
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 10f, y, 0))
        }
        // The release comes 5 s after the press, 3 s after the last move at t + 2000 ms. The idle
        // that follows lets the next page load.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000L, MotionEvent.ACTION_UP, 10f, ys.last(), 0))
        Accounts.idle()
    }
}
