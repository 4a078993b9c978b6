/*
 * Tests searching for a food by name and adding it to a snack. The add screen starts the search
 * screen for a result, and the test starts that same intent through Screens.open. The chosen food
 * comes back in the search screen's result intent. That intent is passed through a Parcel before
 * being delivered, as a real result would be. Later openings of the same intent check that the
 * search history persists and can be cleared.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.foodRecord.Diet
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A food found by name and added to the meal, with the search history kept per user. */
@RunWith(RobolectricTestRunner::class)
class FoodSearchTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun searchFoodAndAddIt() {
        val user = Accounts.registered()
        val record = Diet.open(user)
        // 加餐 is the extra-meal row.
        Diet.tap(record.get().findViewById(R.id.rv_meal_type), "加餐")
        val add = Screens.open(shadowOf(record.get()).nextStartedActivity)
        add.findViewById<View>(R.id.ll_search).performClick()
        // The search screen is started for a result; the request is kept so the result can be
        // delivered to it and the screen reopened.
        val request = shadowOf(add).nextStartedActivityForResult
        val search = Screens.open(request.intent)
        search.findViewById<EditText>(R.id.et_search).setText("鸡")
        // Advances the main looper's clock by 600 ms, so a search scheduled after typing gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val found = Diet.waitForText(search, "鸡蛋")
        // The results hold chicken breast and the typed text itself beside the egg.
        assertTrue(found.toString(), "鸡胸肉" in found && "鸡" in found)
        Diet.tap(search, "鸡蛋")
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        // Saving in the sheet finishes the search screen with its result set.
        assertTrue(search.isFinishing)
        // The food goes back to the add-diet page as the system hands results on, in a parcel.
        val parcel = Parcel.obtain().apply { writeParcelable(shadowOf(search).resultIntent, 0); setDataPosition(0) }
        shadowOf(add).receiveResult(request.intent, shadowOf(search).resultCode, parcel.readParcelable(javaClass.classLoader))
        assertEquals("1", Accounts.waitFor { add.findViewById<TextView>(R.id.tv_addded_number).text.toString().takeIf { it == "1" } })
        add.findViewById<View>(R.id.mb_complete).performClick()
        Accounts.waitFor { add.isFinishing.takeIf { it } }
        // The egg is stored at the sheet's default of 100 g.
        assertEquals(listOf("鸡蛋 加餐 100 克"), Diet.held(user))
        // The history shows the search next time, until it is cleared.
        val again = Screens.open(request.intent)
        assertTrue("鸡" in Screens.visibleTexts(again.findViewById(R.id.labelHistory)))
        again.findViewById<View>(R.id.tv_clear_all).performClick()
        Accounts.idle()
        assertTrue(Screens.visibleTexts(again.findViewById(R.id.labelHistory)).isEmpty())
        // A third opening confirms that clearing the history outlasts the screen.
        assertFalse("鸡" in Screens.visibleTexts(Screens.open(request.intent).findViewById(R.id.labelHistory)))
    }
}
