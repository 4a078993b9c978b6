/*
 * Drives the drinking-water screen end to end under Robolectric, against a server that the tests
 * write to and read back through Accounts.post. Records made by an earlier session come from
 * drink, and day reads back the server's summary for one day. Each test signs in a fresh account
 * and opens the screen, either through the app's menus or with open. It then waits, using
 * Accounts.waitFor or shows, for the views to show the expected texts or chart values. It finally
 * checks that the server holds what the screen changed.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import android.view.View
import android.widget.SeekBar
import com.github.mikephil.charting.charts.BarChart
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.DayOfWeek
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrinkingWaterRecordTest {
    @get:Rule
    val host = AppHost()

    /**
     * The date is read once per test instance, so the posted records, the server queries and the
     * expected texts all refer to the same day.
     */
    private val today = LocalDate.now()

    /**
     * Posts one record the way an earlier session would have. The time defaults to 08:00 and is
     * sent as "yyyy-MM-dd HH:mm:00", built from LocalDate's ISO form; the millilitres go as a
     * string.
     */
    private fun drink(user: Accounts.User, day: LocalDate, ml: Int, time: String = "08:00") =
        Accounts.post("drink/createDrink", JSONObject().put("dateTime", "$day $time:00").put("drink", "$ml"), user.token)

    /**
     * The server's summary of one day; the tests read curentDrink, goalDrink and drinkList from
     * it.
     */
    private fun day(user: Accounts.User, date: LocalDate = today) =
        Accounts.post("drink/listDrink", JSONObject().put("date", "$date"), user.token) as JSONObject

    /** The water screen as HDATA opens it, for a signed-in [user]. */
    private fun open(user: Accounts.User): DrinkingWaterRecordActivity {
        // The `!!` fails the test at once if signing in returns no screen.
        val main = Accounts.logIn(user)!!
        DrinkingWaterRecordActivity.start(main, "")
        return Screens.next(main) as DrinkingWaterRecordActivity
    }

    /**
     * True only once every given text is visible at the same time; a null result from the wait,
     * meaning it ran out of time, gives false.
     */
    private fun shows(screen: DrinkingWaterRecordActivity, vararg texts: String) =
        Accounts.waitFor { Screens.visibleTexts(screen).takeIf { it.containsAll(texts.toList()) } } != null

    @Test
    fun recordDrinkFromMyHealthData() {
        val user = Accounts.registered()
        val main = Accounts.logIn(user)!!
        main.findViewById<View>(R.id.menuMine).performClick()
        // Idles after the switch to Mine, so that page is laid out before the health-data entry is
        // looked up.
        Accounts.idle()
        main.findViewById<View>(R.id.sb_my_health_date).performClick()
        val data = Accounts.waitFor { Screens.next(main) }!!
        data.findViewById<View>(R.id.sb_drink_water_record).performClick()
        val screen = Accounts.waitFor { Screens.next(data) } as DrinkingWaterRecordActivity

        screen.binding.mbRemember.performClick()
        // Waits until the sheet fragment is attached and has created its view, because its binding
        // is read right after.
        val sheet = Accounts.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<RecordDrinkWaterBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }!!
        Screens.dragRuler(sheet.binding.srDrinkWater, 25)
        assertEquals("250", sheet.binding.tvDrinkWaterQuantity.text.toString())
        sheet.binding.mbSure.performClick()

        // 250 ml of the default 2000 ml goal is 12.5%, which the screen is expected to show as
        // 12%.
        assertTrue(Screens.visibleTexts(screen).toString(), shows(screen, "250ml", "已完成 12%"))
        assertEquals(250, day(user).getInt("curentDrink"))
    }

    @Test
    fun intakeByWeekMonthAndYear() {
        val user = Accounts.registered()
        val monday = today.with(DayOfWeek.MONDAY)
        val first = today.withDayOfMonth(1)
        // Each period's first day and the day just before it, which belongs to the period before.
        val records = listOf(monday to 300, monday to 200, monday.minusDays(1) to 400, first to 100, first.minusDays(1) to 700)
        // Each record gets its own hour, 00:00 to 04:00, so the two Monday drinks are posted as
        // separate entries.
        records.forEachIndexed { i, (d, ml) -> drink(user, d, ml, "0$i:00") }
        // Per-day totals as the charts should show them. groupBy also adds up days that coincide:
        // if the month starts on a Monday, that day sums to 300 + 200 + 100 = 600.
        val sums = records.groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
        val screen = open(user)

        // Selects the tab, then polls until the chart has data and returns the first data set's
        // bar heights, truncated to whole millilitres.
        fun bars(chart: BarChart, tab: Int): List<Int> {
            screen.binding.tlDrinkWaterRecord.getTabAt(tab)!!.select()
            return Accounts.waitFor { chart.data?.dataSets?.get(0)?.entries?.map { it.y.toInt() } }!!
        }
        val week = bars(screen.binding.barchartDrinkRecordWeek, 1)
        // Tab 1 holds the week: seven bars from Monday to Sunday of the current week, with 0 on
        // days without drinks.
        assertEquals((0..6L).map { sums[monday.plusDays(it)] ?: 0 }, week)
        assertTrue(screen.binding.conDrinkWeek.isShown && !screen.binding.conDrinkDay.isShown)

        val month = bars(screen.binding.barchartDrinkRecordMonth, 2)
        // Tab 2 holds one bar per day of the current month, index 0 being the 1st.
        assertEquals((0 until today.lengthOfMonth()).map { sums[first.plusDays(it.toLong())] ?: 0 }, month)
        val inMonth = sums.filterKeys { it.month == today.month && it.year == today.year }
        // The average divides the month's total by the number of days in it that have records,
        // rounded and shown as a Double: 1000 ml over 3 days gives "333.0". The 1st always has a
        // record, so the count is never zero.
        assertEquals("${(inMonth.values.sum().toDouble() / inMonth.size).let(Math::round).toDouble()}", screen.binding.tvDrinkCountMonth.text.toString())

        val year = bars(screen.binding.barchartDrinkRecordYear, 3)
        // Only months of this year are summed. In January, first.minusDays(1) falls in the
        // previous year and is left out.
        assertEquals((1..12).map { m -> sums.filterKeys { it.year == today.year && it.monthValue == m }.values.sum() }, year)
    }

    @Test
    fun deleteDrinkRecord() {
        val user = Accounts.registered()
        drink(user, today, 300)
        val screen = open(user)
        assertTrue(shows(screen, "300ml"))

        // The single posted record is the first laid-out row.
        val item = screen.binding.rvDrinkWater.getChildAt(0)
        item.findViewById<View>(R.id.ib_delete_water).performClick()

        // Waits for the list to empty before asking the server, so the deletion has had time to
        // reach it.
        assertTrue(Accounts.waitFor { screen.binding.rvDrinkWater.adapter!!.itemCount.takeIf { it == 0 } } != null)
        assertEquals(0, day(user).getJSONArray("drinkList").length())
    }

    @Test
    fun dailyGoalSetsProgressAndRemainder() {
        val user = Accounts.registered()
        drink(user, today, 1200)
        val screen = open(user)
        // Against the default goal: 60% done, 800 ml to go.
        assertTrue(shows(screen, "目标：2000ml", "已完成 60%"))
        // 2000 − 1200 leaves 800, shown in a view of its own.
        assertEquals("800", screen.binding.tvNeedWaterMiddlePart.text.toString())

        screen.binding.tvHeadDrinkingWaterTarget.performClick()
        val bar = Screens.inDialog<SeekBar>(R.id.sb_step_value)!!
        // The bar opens at the current goal, within 800..10000 ml.
        assertEquals(listOf(2000, 800, 10000), listOf(bar.progress, bar.min, bar.max))
        // Set directly on the bar; fl_sure confirms the new goal.
        bar.progress = 1000
        Screens.inDialog<View>(R.id.fl_sure)!!.performClick()

        // Past the goal the progress stops at 100% and nothing remains.
        assertTrue(Screens.visibleTexts(screen).toString(), shows(screen, "目标：1000ml", "已完成 100%"))
        // 1200 ml against 1000 would leave −200; the expected remainder is 0.
        assertEquals("0", screen.binding.tvNeedWaterMiddlePart.text.toString())
        // The new goal is also stored on the server.
        assertEquals(1000, day(user).getInt("goalDrink"))
    }
}
