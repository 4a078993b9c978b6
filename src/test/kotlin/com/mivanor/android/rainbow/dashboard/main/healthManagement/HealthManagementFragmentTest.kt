/*
 * Seeds a registered user with a running plan and a water record through the backend, then hosts
 * HealthManagementFragment alone in a bare AppCompatActivity. The test checks the to-do rows, the
 * submenu, the week chart pager, and that tapping the water row starts
 * DrinkingWaterRecordActivity. until() runs main-looper time on each round of the wait, so the
 * fragment's lists lay out rows. The tall h4000dp screen lets every row get a child view to read.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import java.time.Duration
import android.os.Looper
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Waits like Accounts.waitFor, letting the screen draw a frame each round (lists lay out their rows then). */
private fun <T> until(timeoutMs: Long = 10_000, check: () -> T?): T? = Accounts.waitFor(timeoutMs) {
    // Each round first runs 20 ms of main-looper time, so posted layout passes happen before check
    // reads the views.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    check()
}

// A tall screen, so that lists lay out all their rows.
@Config(qualifiers = "h4000dp")
@RunWith(RobolectricTestRunner::class)
class HealthManagementFragmentTest {
    @get:Rule
    val host = AppHost()

    /**
     * This reads only rows that already have child views, which is why the tall screen and until()
     * are needed.
     */
    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun dashboardOfARunningPlan() {
        val user = Accounts.registered()
        // One fill-in answer, 60, to question p1q1 is all the plan creation is given.
        val answers = JSONArray().put(JSONObject().put("questionId", "p1q1").put("answer", JSONObject().put("fillInAnswer", "60")))
        // The backend answers with the new user plan's id, which executeUserPlan takes as a string
        // to start the plan today.
        val id = Accounts.post("plan/createUserPlan", JSONObject().put("planId", "1").put("questionList", answers), user.token)
        Accounts.post("plan/executeUserPlan", JSONObject().put("userPlanId", "$id").put("startDate", "${LocalDate.now()}"), user.token)
        // 300 at 08:00 today is what the water row is later expected to show as 300毫升.
        Accounts.post("drink/createDrink", JSONObject().put("dateTime", "${LocalDate.now()} 08:00:00").put("drink", "300"), user.token)
        // Signs the user in so the fragment loads this user's data.
        Accounts.logIn(user)

        // Nothing in the app creates the fragment: it is shown on its own.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HealthManagementFragment()
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        // The wait lasts until exactly eight to-do rows are bound.
        val todo = until { texts(b.rvTodolist, R.id.tv_todolist_type).takeIf { it.size == 8 } }
        assertEquals(listOf("早餐", "午餐", "晚餐", "步行", "跑步", "饮水", "步数", "体重"), todo)
        assertEquals("300毫升", (0 until b.rvTodolist.childCount).map { b.rvTodolist.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_todolist_type).text == "饮水" }.findViewById<TextView>(R.id.tv_todolist_current_value).text.toString())
        assertEquals("坚持计划，遇见更好的自己", b.tvBgHealthManagementTitle.text.toString())
        // Both lists are sorted before they are compared, so only the four titles are checked, not
        // their order.
        assertEquals(listOf("运动", "饮食", "步数", "喝水").sorted(), until { texts(b.rvSubmenu, R.id.tv_submenu_title).takeIf { it.size == 4 } }!!.sorted())
        // ?: 0 covers the pager before its adapter is set; the wait ends once it has at least one
        // page.
        assertTrue(until { (b.vpWeekChartPanel.adapter?.itemCount ?: 0).takeIf { it > 0 } } != null)

        (0 until b.rvTodolist.childCount).map { b.rvTodolist.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_todolist_type).text == "饮水" }.performClick()
        // The water row starts its record screen from the host activity.
        assertEquals(DrinkingWaterRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
