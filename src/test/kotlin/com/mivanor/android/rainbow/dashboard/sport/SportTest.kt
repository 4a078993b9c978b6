/*
 * Tests the walk and run screens, reached from the home page, from a running task and from the
 * health-data menu, with records created on the server beforehand. Each test starts from a fresh
 * install, a registered user and granted location permission. walk and run post records for given
 * days and times. open logs in and calls the home page's toSport through its JavaScript interface,
 * and keeps the activity controller so a test can pause and resume the screen. Screens are checked
 * through their visible texts, their fragment bindings and the records the server then returns.
 */
package com.mivanor.android.rainbow.dashboard.sport

import android.Manifest
import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarAdapter
import com.mivanor.android.rainbow.components.dataTimePicker.MinutesSecondsBottomSheetFragment
import com.mivanor.android.rainbow.components.wheelview.WheelView
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.main.mine.healthData.MyHealthSportRecordActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportAimActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordAddActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportingActivity
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportRecordListAdapter
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordListFragment
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportSubFragment
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.MyJavascriptInterface
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Walks and runs on the sport screen (reached from the home page's toSport) and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class SportTest {
    @get:Rule
    val host = AppHost()

    /**
     * Records are dated relative to this day, and the screens' today views are expected to show
     * them.
     */
    private val today = LocalDate.now()
    /**
     * Set anew before each test; every helper posts with this user's token.
     */
    private lateinit var user: Accounts.User

    @Before
    fun setUp() {
        Accounts.freshInstall()
        user = Accounts.registered()
        // The user allowed location when the app first asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Times are given as HH:MM and sent with seconds appended; the distance is kilometres as text.
     */
    private fun walk(day: LocalDate, from: String, to: String, km: String, path: String = "userWalkRecord/createUserWalkRecord") =
        Accounts.post(path, JSONObject().put("motionBeginDateTime", "$day $from:00").put("motionEndDateTime", "$day $to:00").put("motionDistance", km), user.token)

    /**
     * Posts the same body as a walk, but to the run endpoint.
     */
    private fun run(day: LocalDate, from: String, to: String, km: String) = walk(day, from, to, km, "run/createRun")

    /**
     * Lists the user's records from a paged endpoint, posted with an empty body.
     */
    private fun records(path: String) = (Accounts.post(path, JSONObject(), user.token) as JSONObject).getJSONArray("dataList")

    /** The sport screen as the home page's toSport opens it. */
    private fun open(): SportActivity {
        val main = Accounts.logIn(user) as MainActivity
        // The home page is a WebView in the fragment tagged healthManager, and the native side is
        // the object registered there as CallNative.
        val web = main.supportFragmentManager.findFragmentByTag("healthManager")!!.requireView().findViewById<WebView>(R.id.mWebViewAgreement)
        (shadowOf(web).getJavascriptInterface("CallNative") as MyJavascriptInterface).invokeFun("toSport", "{}")
        // The home page starts the sport screen asynchronously, so the test waits for its intent.
        val intent = Accounts.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(SportActivity::class.java.name, intent.component!!.className)
        // The controller is kept in screen so targetReached can pause and resume the same
        // activity.
        screen = Robolectric.buildActivity(SportActivity::class.java, intent).setup()
        return screen.get()
    }

    /**
     * Set only by open and openedForRunning; no other test reads it.
     */
    private lateinit var screen: ActivityController<SportActivity>

    private fun page(sport: SportActivity, tag: String) = sport.supportFragmentManager.findFragmentByTag(tag)!!

    private fun shows(screen: Activity, vararg texts: String) = shows(screen.window.decorView, *texts)

    /**
     * True once every text is visible at the same time. When Accounts.waitFor gives null the
     * result is false, and the caller's message lists what was visible.
     */
    private fun shows(view: View, vararg texts: String): Boolean =
        Accounts.waitFor { Screens.visibleTexts(view).takeIf { it.containsAll(texts.toList()) } } != null

    @Test
    fun todaysTotalsAndCalendar() {
        walk(today, "07:00", "07:30", "2.50")
        // Yesterday's 1.00 km in 10 minutes is the baseline for 多 78 千卡 (130 − 52) and 多 20 分钟 (30
        // − 10).
        walk(today.minusDays(1), "07:00", "07:10", "1.00")
        run(today.minusDays(3), "19:00", "19:20", "3.00")
        val sport = open()
        // Today's walk against yesterday's: 2.5 km in 30 minutes, 65 kg x 2.5 km x 0.8 = 130 kcal (52 yesterday).
        assertTrue(Screens.visibleTexts(sport).toString(), shows(sport, "今日步行记录", "2.50", "30", "130", "多 78 千卡", "多 20 分钟", "步行 2.50 公里"))
        // The calendar marks this month's days with a walk (not the run's).
        val days = Accounts.waitFor {
            (sport.binding.cvCalendar.findViewById<RecyclerView>(R.id.list_date)?.adapter as? CalendarAdapter)?.currentList
                ?.filter { it.isAdd && it.dayType == 0 }?.map { it.day }?.takeIf { it.isNotEmpty() }
        }!!
        // Yesterday counts only when it falls in the current month, since only this month's days
        // are listed. Both sides are sorted because order is not part of the check.
        assertEquals(listOf(today, today.minusDays(1)).filter { it.month == today.month }.map { "${it.dayOfMonth}" }.sorted(), days.sorted())

        sport.binding.tlSport.getTabAt(1)!!.select()
        Accounts.idle()
        // The only run is three days old, so the run tab has nothing for today.
        assertTrue(Screens.visibleTexts(sport).toString(), shows(sport, "今日跑步记录", "暂无数据"))
    }

    /** A running task (type 1, as the plan's "0101" task passes) opens on the run page. */
    @Test
    fun openedForRunning() {
        val main = Accounts.logIn(user)!!
        // Type 1 is the running type, so the screen opens on tab 1.
        SportActivity.start(main, "", 1)
        screen = Robolectric.buildActivity(SportActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertEquals(1, screen.get().binding.tlSport.selectedTabPosition)
        assertTrue(Screens.visibleTexts(screen.get()).toString(), shows(screen.get(), "今日跑步记录"))
    }

    @Test
    fun setTargetDistance() {
        val sport = open()
        val walkPage = page(sport, "walk") as SportSubFragment
        walkPage.binding.tvSportAim.performClick()
        val aim = Screens.next(sport) as SportAimActivity
        // Position 4 of the distance wheel reads 5.00.
        aim.binding.pvDistance.findViewById<WheelView<*>>(R.id.wv_string).setSelectedItemPosition(4)
        assertEquals("5.00", aim.binding.tvSportAimDistance.text.toString())
        aim.binding.tvStartSport.performClick()
        // Starting the sport saves the target, opens the sporting screen and closes the target
        // screen.
        assertEquals("5.00", PreferencesWrapper.get().sportWalkAimDistance)
        assertEquals(SportingActivity::class.java.name, shadowOf(aim).nextStartedActivity.component!!.className)
        assertTrue(aim.isFinishing)
    }

    /** The bar fills with today's distance against the target the user set (metres of kilometres). */
    @Test
    fun targetReached() {
        PreferencesWrapper.get().putSportWalkAimDistance("5.00")
        walk(today, "07:00", "07:30", "2.50")
        val sport = open()
        val bar = (page(sport, "walk") as SportSubFragment).binding.pbTodayDistanceAim
        Accounts.waitFor { bar.progress.takeIf { it > 0 } }
        // 2.50 km against a 5.00 km target gives a progress of 2500 out of 5000.
        assertEquals(listOf(2500, 5000), listOf(bar.progress, bar.max))
        // A second walk brings today's total to 5.50 km, more than the target.
        walk(today, "18:00", "18:40", "3.00")
        // Back on the screen, e.g. from a manual record.
        screen.pause().resume()
        // Waits for the resumed screen to reload today's distance. 5500 is above the max of 5000,
        // and a ProgressBar holds progress at its max, so the two are equal.
        Accounts.waitFor { bar.progress.takeIf { it > 2500 } }
        assertEquals(bar.max, bar.progress)
    }

    @Test
    fun addRecordByHand() {
        val sport = open()
        (page(sport, "walk") as SportSubFragment).binding.tvRecordSport.performClick()
        val add = Screens.next(sport) as SportRecordAddActivity
        add.binding.layTimeLong.performClick()
        confirmDuration(add)
        // The duration sheet starts at 30 minutes.
        assertEquals("30", add.binding.tvTimeLong.text.toString())
        add.binding.tvRecordSportSure.performClick()
        Accounts.waitFor { add.isFinishing.takeIf { it } }
        val day = records("userWalkRecord/pagedListUserWalkRecord").getJSONObject(0)
        assertEquals(today.toString(), day.getString("motionDate"))
        val motion = day.getJSONArray("motionList").getJSONObject(0)
        // No distance was picked on the screen, yet the server holds 1.50 km together with the 30
        // minutes.
        assertEquals(listOf("1.50", "00:30:00"), listOf(motion.getString("motionDistance"), motion.getString("motionDuration")))
    }

    @Test
    fun historyByDay() {
        walk(today, "07:00", "07:30", "2.50")
        // A walk 40 days back still appears in the day history.
        walk(today.minusDays(40), "08:00", "08:15", "1.20")
        run(today.minusDays(2), "19:00", "19:20", "3.00")
        val sport = open()
        (page(sport, "walk") as SportSubFragment).binding.llSportDurationArrow.performClick()
        val history = Screens.next(sport) as SportRecordActivity
        // 45 is the walks' total minutes, 30 + 15, over 2 walks; the run is not counted on the
        // walk tab.
        assertTrue(Screens.visibleTexts(history).toString(), shows(history, "45", "2 次", "步行 2.50 公里", "步行 1.20 公里"))
        history.binding.tlSportRecordCount.getTabAt(1)!!.select()
        // The run tab lists the one run.
        assertTrue(Screens.visibleTexts(history).toString(), shows(history, "1 次", "跑步 3.00 公里"))
    }

    @Test
    fun recordsByTypeAndRange() {
        walk(today, "07:00", "07:30", "2.50")
        run(today.minusDays(2), "19:00", "19:20", "3.00")
        run(today.minusDays(20), "19:00", "19:40", "5.00")
        val sport = open()
        // Tab 2 holds the record list for all types.
        sport.binding.tlSport.getTabAt(2)!!.select()
        Accounts.idle()
        val list = page(sport, "record") as SportRecordListFragment
        // The totals, and the rows the list scrolls through: sport type and kilometres.
        fun shown(count: String, time: String) = Accounts.waitFor {
            // Rows are read from the adapter, which also holds items scrolled out of view.
            val rows = (list.binding.recyclerViewRecord.adapter as SportRecordListAdapter).items.map { it.sportType to it.distance }
            rows.takeIf { Screens.visibleTexts(list.requireView()).containsAll(listOf(count, time)) }
        }
        // With no filter there are 3 records totalling 30 + 20 + 40 minutes = 01:30:00; type 1 is
        // the walk and type 2 the runs.
        assertEquals(listOf(1 to 2.5f, 2 to 3f, 2 to 5f), shown("3", "01:30:00"))
        list.binding.llSportType.performClick()
        pickInPopup(2)
        // Row 2 of the type popup keeps only runs: 2 records totalling 20 + 40 minutes = 01:00:00.
        assertEquals(listOf(2 to 3f, 2 to 5f), shown("2", "01:00:00"))
        list.binding.llSportTime.performClick()
        // Row 1 of the time popup narrows the list to the last week, so the run 20 days back drops
        // out, leaving 20 minutes.
        pickInPopup(1)
        assertEquals(listOf(2 to 3f), shown("1", "00:20:00"))
        assertEquals(listOf("跑步", "近一周"), listOf(list.binding.tvSportType.text, list.binding.tvSportTime.text).map { it.toString() })
    }

    @Test
    fun sportRecordsFromMyHealthData() {
        walk(today, "07:00", "07:30", "2.50")
        run(today, "19:00", "19:20", "3.00")
        val main = Accounts.logIn(user)!!
        // The Mine tab holds the health-data row. That row opens a screen whose sport-record row
        // opens the record screen.
        main.findViewById<View>(R.id.menuMine).performClick()
        Accounts.idle()
        main.findViewById<View>(R.id.sb_my_health_date).performClick()
        val data = Accounts.waitFor { Screens.next(main) }!!
        data.findViewById<View>(R.id.sb_sport_record).performClick()
        val records = Accounts.waitFor { Screens.next(data) } as MyHealthSportRecordActivity
        assertTrue(Screens.visibleTexts(records).toString(), shows(records, "今日步行记录", "步行 2.50 公里"))
        records.binding.tlSport.getTabAt(1)!!.select()
        assertTrue(Screens.visibleTexts(records).toString(), shows(records, "今日跑步记录", "跑步 3.00 公里"))
    }
}

/** Picks row [position] of the wheel in the popup shown and confirms it. */
internal fun pickInPopup(position: Int) {
    // Lets the popup appear before looking it up.
    Accounts.idle()
    Screens.inDialog<WheelView<*>>(R.id.wv_string)!!.setSelectedItemPosition(position)
    // tvDateRight is the popup's confirm button.
    Screens.inDialog<View>(R.id.tvDateRight)!!.performClick()
}

/** Confirms the duration sheet that [screen] shows, as it opens (30 minutes). */
internal fun confirmDuration(screen: FragmentActivity) {
    val sheet = Accounts.waitFor {
        // The sheet is added as a fragment after the tap, so the test waits until it has a view.
        screen.supportFragmentManager.fragments.filterIsInstance<MinutesSecondsBottomSheetFragment>().firstOrNull()?.view
    }!!
    // Confirms without moving the wheels, so the sheet's starting value is taken.
    sheet.findViewById<View>(R.id.tvDateRight).performClick()
    Accounts.idle()
}
