/*
 * Exercises the sport-record screen: its record list, its pickers and its statistics. open builds
 * the screen from an explicit intent and idles, so its fragments and sample records are in place;
 * group finds the record fragment by its tag. result launches a picker screen for a result, lets
 * the test act on it, and then feeds its result code and intent back to the caller, so the caller
 * updates from that answer. pickInPopup and confirmDuration come from SportTest.kt.
 */
package com.mivanor.android.rainbow.dashboard.sport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivanor.android.rainbow.dashboard.sport.activity.SportNewActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordNewAddActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportTypeActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportingActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.TimePeriodCalendarActivity
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordGroupFragment
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordStatisticsFragment
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sport-record prototype behind the hidden settings row, started by its explicit intent. */
@RunWith(RobolectricTestRunner::class)
class SportNewTest {
    @get:Rule
    val host = AppHost()

    private fun open(): SportNewActivity =
        Robolectric.buildActivity(SportNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SportNewActivity::class.java)).setup().get()
            .also { Accounts.idle() }

    private fun group(sport: SportNewActivity) = sport.supportFragmentManager.findFragmentByTag("record") as SportRecordGroupFragment

    /** Opens the screen that [launch] starts for a result, lets [act] finish it, and hands its answer back. */
    private fun <T : Activity> result(from: Activity, launch: () -> Unit, act: (T) -> Unit): Intent? {
        launch()
        Accounts.idle()
        val started = shadowOf(from).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val next = Screens.open(started.intent) as T
        act(next)
        assertTrue(next.isFinishing)
        // Delivering the result by hand stands in for the platform returning to from, and the idle
        // after it lets from apply the result.
        shadowOf(from).receiveResult(started.intent, shadowOf(next).resultCode, shadowOf(next).resultIntent)
        Accounts.idle()
        return shadowOf(next).resultIntent
    }

    @Test
    fun addRecordOfAType() {
        val user = Accounts.registered()
        Accounts.logIn(user)
        val sport = open()
        // Nine sample months of five records each.
        assertEquals(9 + 45, group(sport).binding.recyclerViewRecord.adapter!!.itemCount)
        // Each month adds a header row above its records, so 9 headers plus 45 records give 54
        // items.
        group(sport).binding.tvAddSportRecord.performClick()
        Accounts.idle()
        val add = Screens.next(sport) as SportRecordNewAddActivity
        add.binding.laySportType.performClick()
        // Row 1 of the sport type wheel is 跑步, as the assertion below shows.
        pickInPopup(1)
        add.binding.layDistance.performClick()
        // Row 29 of the distance wheel is 3000.
        pickInPopup(29)
        add.binding.layTimeLong.performClick()
        // Accepts the duration sheet as it opens, which gives 30 minutes.
        confirmDuration(add)
        assertEquals(listOf("跑步", "3000", "30"), with(add.binding) { listOf(tvSportType, tvDistance, tvTimeLong) }.map { it.text.toString() })
        add.binding.tvRecordSportSure.performClick()
        Accounts.waitFor { add.isFinishing.takeIf { it } }
        // The newest day comes first in the server's paged list.
        val day = (Accounts.post("run/pagedListRun", JSONObject(), user.token) as JSONObject).getJSONArray("dataList").getJSONObject(0)
        val run = day.getJSONArray("motionList").getJSONObject(0)
        // The screen works in metres and the server in kilometres: 3000 is stored as 3.00, and 30
        // minutes as 00:30:00.
        assertEquals(listOf("${LocalDate.now()}", "3.00", "00:30:00"), listOf(day.getString("motionDate"), run.getString("motionDistance"), run.getString("motionDuration")))
    }

    @Test
    fun pickersStatisticsAndStart() {
        val sport = open()
        val group = group(sport)
        result<SportTypeActivity>(sport, { group.binding.llSportType.performClick() }) { types ->
            types.binding.recySportTypeChild.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        assertEquals("跑步", group.binding.tvSportType.text.toString())
        val range = result<TimePeriodCalendarActivity>(sport, { group.binding.llSportTime.performClick() }) { period ->
            val calendar = period.binding.TimePeriodCalendarView
            // Finds the indexes of the last three calendar cells that hold a day, skipping cells
            // without one. Tapping the first and third selects a three-day span.
            val days = calendar.adapter!!.data.withIndex().filter { it.value.day != null }.takeLast(3).map { it.index }
            calendar.adapter!!.onRecyclerviewItemClick!!.onItemClick(null, days[0])
            calendar.adapter!!.onRecyclerviewItemClick!!.onItemClick(null, days[2])
            // Finds the confirm view by its text anywhere under the app bar, searching children
            // depth first.
            fun confirm(v: View): View? = if (v is TextView && v.text == "确定") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { confirm(g.getChildAt(it)) } }
            confirm(period.binding.appBarSelectTime)!!.performClick()
        }!!
        // The last day of the current month: the first of the month, moved on one month and back
        // one day. In a 30-day month this is day 30.
        val last = LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1)
        // The picked span runs from two days before that last day to the last day, and is passed
        // back as startTime and endTime.
        assertEquals(listOf("${last.minusDays(2)}", "$last"), listOf(range.getStringExtra("startTime"), range.getStringExtra("endTime")))

        // Statistics: the period shown follows the week, month and year tabs (their figures stay empty).
        sport.binding.llSportRecordStatistics.performClick()
        Accounts.idle()
        val stats = (sport.supportFragmentManager.findFragmentByTag("statistics") as SportRecordStatisticsFragment).binding.includedWeek
        val month = LocalDate.now().withDayOfMonth(1)
        // Tab 1 is the month tab, so the line spans the first to the last day of the month; month
        // 3, for example, gives 03月01日 to 03月31日.
        stats.tlStatistics.getTabAt(1)!!.select()
        Accounts.idle()
        assertEquals("%d年%02d月01日  -  %d年%02d月%02d日".format(month.year, month.monthValue, last.year, last.monthValue, last.dayOfMonth), stats.tvStatisticsStartAndEndTime.text.toString())

        sport.binding.tvSportStart.performClick()
        // Choosing run from the start menu starts the sporting screen with type 1.
        sport.binding.llRun.performClick()
        Accounts.idle()
        val start = shadowOf(sport).nextStartedActivity
        assertEquals(listOf(SportingActivity::class.java.name, 1), listOf(start.component!!.className, start.getIntExtra("type", -1)))
    }
}
