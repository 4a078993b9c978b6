/*
 * Tests the diet record screen for one day against server data that Diet.record posts beforehand.
 * Each test opens the screen with Diet.open and waits for a known row text before tapping, so the
 * list has loaded. Diet.tap opens the edit sheet for a food. Checks first read the screen's texts
 * and then compare with Diet.held, the server's own list for the day. The kcal figures all follow
 * from the rice rate of 150 g per bowl at 116 kcal per 100 g.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarAdapter
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A day's diet record, changing a recorded food's quantity and deleting one. */
@RunWith(RobolectricTestRunner::class)
class FoodRecordTest {
    @get:Rule
    val host = AppHost()

    private val today = LocalDate.now()

    /** Two bowls of rice recorded for lunch, opened in the edit sheet. */
    private fun editRiceLunch(user: Accounts.User): Activity {
        // Item 1001 is rice, and 1001-1 is its bowl unit: 2 bowls × 150 g at 1.16 kcal per g gives
        // 348.
        Diet.record(user, "1001", "午餐", 2, "1001-1", "碗")
        val screen = Diet.open(user).get()
        // Waits for the rice row so the tap below finds a loaded list.
        Diet.waitForText(screen, "2碗 348千卡")
        Diet.tap(screen, "米饭")
        return screen
    }

    @Test
    fun dayRecordWithIntakeRecommendationMarksAndDays() {
        val user = Accounts.registered()
        // Breakfast holds 348 + 144 = 492 kcal and lunch holds 106, so the day totals 598. The
        // dinner of item 1002 is dated yesterday and must not count.
        Diet.record(user, "1001", "早餐", 2, "1001-1", "碗")
        Diet.record(user, "3002", "早餐", 100, null, "克")
        Diet.record(user, "2002", "午餐", 1, "2002-1", "个")
        Diet.record(user, "1002", "晚餐", 100, null, "克", today.minusDays(1))
        val screen = Diet.open(user).get()
        val texts = Diet.waitForText(screen, "米饭")
        assertTrue(texts.toString(), texts.containsAll(listOf("早餐", "已摄入 492 千卡", "2碗 348千卡", "100克 144千卡", "午餐", "1个 106千卡", "598")))
        // The recommended intake is the diet recommendation of the latest physical exam.
        val exam = (Accounts.post("userPhyExamRecord/v2/listUserPhyExamRecord", JSONObject(), user.token) as JSONArray).getJSONObject(0)
        val advice = Accounts.post("userPhyExamRecord/v2/getDietRecommend?phyExamNo=" + exam.getString("phyExamNo"), JSONObject(), user.token) as JSONObject
        // The header shows the limit as a whole number, compared here through getLong.
        assertEquals(advice.getLong("dailyEnergyLimit").toString(), screen.findViewById<TextView>(R.id.tv_head_food_count_middle_part).text.toString())
        // The calendar marks the days of this month that have records.
        val calendar = screen.findViewById<View>(R.id.cv_food_record).findViewById<RecyclerView>(R.id.list_date)
        // Marked days are calendar entries with isAdd set and dayType 0. The wait retries until at
        // least one is found.
        val marked = Accounts.waitFor { (calendar.adapter as CalendarAdapter).currentList.filter { it.isAdd && it.dayType == 0 }.map { it.day.toInt() }.takeIf { it.isNotEmpty() } }
        // Yesterday is expected only when it falls in the current month; on the 1st, only today
        // is. The order is ascending by day.
        assertEquals(listOfNotNull(today.minusDays(1).takeIf { it.month == today.month }?.dayOfMonth, today.dayOfMonth), marked)
        // The previous day shows its own records, the next day brings today back.
        val days = screen.findViewById<ViewGroup>(R.id.dateSelectView)
        days.getChildAt(1).performClick()
        val before = Diet.waitForText(screen, "馒头")
        // The bun belongs only to yesterday, and the rice only to today.
        assertFalse(before.toString(), "米饭" in before)
        days.getChildAt(2).performClick()
        Diet.waitForText(screen, "米饭")
    }

    @Test
    fun changeQuantityOfRecordedFood() {
        val user = Accounts.registered()
        val screen = editRiceLunch(user)
        // Pressing 3 on the keypad is expected to make the quantity 3 bowls.
        Screens.inDialog<View>(R.id.fl_three)!!.performClick()
        // 3 bowls of 150 g at 116 kcal per 100 g
        assertEquals("522", Screens.inDialog<TextView>(R.id.tv_take_calories_quantity)!!.text.toString())
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        Diet.waitForText(screen, "3碗 522千卡")
        // The record is changed in place: the server still holds a single lunch entry.
        assertEquals(listOf("米饭 午餐 3 碗"), Diet.held(user))
    }

    @Test
    fun editSheetConvertsUnitsAndRefusesZero() {
        val user = Accounts.registered()
        val screen = editRiceLunch(user)
        val quantity = Screens.inDialog<TextView>(R.id.tv_food_quantity)!!
        val kcal = Screens.inDialog<TextView>(R.id.tv_take_calories_quantity)!!
        // The sheet opens on the recorded quantity and its kcal.
        assertEquals("2" to "348", quantity.text.toString() to kcal.text.toString())
        // The standard unit starts again from 100 g.
        Screens.inDialog<TabLayout>(R.id.tl_unit)!!.getTabAt(1)!!.select()
        assertEquals("100" to "116", quantity.text.toString() to kcal.text.toString())
        Screens.inDialog<View>(R.id.fl_del)!!.performClick()
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        // After the delete key, the quantity counts as zero, and saving is refused with this toast
        // (food quantity cannot be 0).
        assertEquals("食物数量不能为0", Screens.lastToast())
        listOf(R.id.fl_two, R.id.fl_five, R.id.fl_zero).forEach { Screens.inDialog<View>(it)!!.performClick() }
        // Keying 2, 5 and 0 gives 250 g, and 250 × 1.16 = 290 kcal.
        assertEquals("290", kcal.text.toString())
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        Diet.waitForText(screen, "250克 290千卡")
        // Saving in the standard tab moves the stored record to grams.
        assertEquals(listOf("米饭 午餐 250 克"), Diet.held(user))
    }

    @Test
    fun deleteRecordedFood() {
        val user = Accounts.registered()
        Diet.record(user, "1001", "晚餐", 1, "1001-1", "碗")
        // One bowl of rice is 174 kcal at the rate above. Once it is deleted, the day total must
        // equal the banana's 112 alone.
        Diet.record(user, "2003", "晚餐", 1, "2003-1", "根")
        val screen = Diet.open(user).get()
        Diet.waitForText(screen, "香蕉")
        Diet.tap(screen, "米饭")
        Screens.inDialog<View>(R.id.tv_delete_record)!!.performClick()
        // Waits until the rice row has gone, then checks the remaining texts from that same
        // snapshot.
        val texts = Accounts.waitFor { Screens.visibleTexts(screen).takeIf { "米饭" !in it } }!!
        assertTrue(texts.toString(), "香蕉" in texts && "已摄入 112 千卡" in texts)
        assertEquals(listOf("香蕉 晚餐 1 根"), Diet.held(user))
    }
}
